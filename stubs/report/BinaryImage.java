// Stand-in for a crash report library's binary image entry and its builder.
package report;

public final class BinaryImage {
    public final long baseAddress;
    public final String name;
    public final long size;
    public final String uuid;

    private BinaryImage(Builder b) {
        baseAddress = b.baseAddress;
        name = b.name;
        size = b.size;
        uuid = b.uuid;
    }

    public static final class Builder {
        public long baseAddress;
        public String name;
        public long size;
        public String uuid;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}

/*
 * Result types that carry a success flag. Value holds a payload and Reference holds a string; both
 * take the flag from the caller, so their type alone does not imply success. Success and Failure
 * are fixed singletons.
 */
package util.result;

public abstract class Outcome<T> {
    public final boolean success;

    public Outcome(boolean success) {
        this.success = success;
    }


    public final static class Value<T> extends Outcome<T> {
        public final T value;

        public Value(T value, boolean success) {
            super(success);
            this.value = value;
        }
    }

    public final static class Reference<T> extends Outcome<T> {
        public final String reference;

        public Reference(boolean success, String reference) {
            super(success);
            this.reference = reference;
        }
    }

    public final static class Success extends Outcome<Object> {
        public static final Success INSTANCE = new Success();

        public Success() {
            super(true);
        }
    }

    public final static class Failure extends Outcome<Object> {
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(false);
        }
    }
}

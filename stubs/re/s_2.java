// Stand-in for Kotlin's property reference short form: hands on to kotlin.jvm.internal.PropertyReference1Impl.
package re;

public class s_2 extends kotlin.jvm.internal.PropertyReference1Impl implements xe.f_2 {
    public s_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

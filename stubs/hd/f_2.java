// Stand-in for the premium library's offer: the product id it sells.
package hd;

public class f_2 {

    public final String a;

    public f_2(String productId) {
        this.a = productId;
    }
}

// Stand-in for the premium library's offer: the product id it sells.
package hd;

public class Offer {

    public final String productId;

    public Offer(String productId) {
        this.productId = productId;
    }
}

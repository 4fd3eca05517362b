// Stand-in for the ad library's error when an ad fails to load or show: code, message, domain and cause.
package ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;
    public final Object cause;

    public AdError() {
        this(0, "", "", null);
    }

    public AdError(int code, String message, String domain, Object cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}

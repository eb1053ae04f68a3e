// Stand-in for the Paystack Android SDK (billing, not reachable here).
package co.paystack.android.exceptions;

public class ExpiredAccessCodeException extends RuntimeException {
    public ExpiredAccessCodeException(String message) {
        super(message);
    }
}

/*
 * Code and message handed to callbacks; the no-argument form gives code -1 with an empty message.
 */
package unnamed;

public final class ServiceResult {

    public int code = -1;
    public String message = "";

    public ServiceResult() {
    }

    public ServiceResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

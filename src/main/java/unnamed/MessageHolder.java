/*
 * Base row holder carrying the chat message currently bound to the row.
 */
package unnamed;

public class MessageHolder {
    public ChatMessage message;
}

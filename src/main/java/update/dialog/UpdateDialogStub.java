/*
 * Empty type; the two-argument UpdateDialog constructor accepts one and ignores it.
 */
package update.dialog;

public class UpdateDialogStub {
}

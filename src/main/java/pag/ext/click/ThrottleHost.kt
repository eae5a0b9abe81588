/*
 * Implemented by the Activity whose ThrottleClickListener setClick and removeThrottleClick look
 * up.
 */
package pag.ext.click

public interface ThrottleHost {
    public val throttleClickListener: ThrottleClickListener
}

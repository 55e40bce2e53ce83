package compat

import android.window.BackEvent

/** Compatibility version of {@link BackEvent}. */
public class BackEventCompat {

    /** X location of the touch point of this event. */
    @JvmField
    public  val touchX: Float

    /** Y location of the touch point of this event. */
    @JvmField
    public  val touchY: Float

    /** How far along the back gesture is. */
    @JvmField
    public  val progress: Float

    /**
     * Indicates which edge the swipe starts from at the
     * start of the gesture.
     */
    @JvmField
    public  val swipeEdge: Int

    /**
     * Every field is read through BackEventApi34, so this constructor needs API 34, where
     * BackEvent exists.
     */
    public constructor(backEvent: BackEvent) {
        touchX = BackEventApi34.touchX(backEvent)
        touchY = BackEventApi34.touchY(backEvent)
        progress = BackEventApi34.progress(backEvent)
        swipeEdge = BackEventApi34.swipeEdge(backEvent)
    }

    /**
     * Lists all four fields for logging.
     */
    override public fun toString(): String {
        return "BackEventCompat{touchX=" +
                touchX +
                ", touchY=" +
                touchY +
                ", progress=" +
                progress +
                ", swipeEdge=" +
                swipeEdge +
                '}'
    }
}

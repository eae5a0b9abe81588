/*
 * Animation property that reads and writes a SpinnerDrawable's sweep. get and set act on the
 * object argument, not the stored drawable field.
 */
package app.ui.spinner;

import android.util.Property;

public class ArcSweepProperty extends Property<SpinnerDrawable , Float> {

    public final SpinnerDrawable drawable;

    public ArcSweepProperty(SpinnerDrawable drawable, Class<Float> type, String name) {
        super(type, name);
        this.drawable = drawable;
    }

    @Override
    public Float get(SpinnerDrawable object) {
        return object.getSweep();
    }

    @Override
    public void set(SpinnerDrawable object, Float value) {
        object.setSweep(value);
    }
}

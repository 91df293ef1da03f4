// Stand-in for tourguide.tourguide.Pointer of TourGuide (com.github.worker8:tourguide), which no
// registry serves. A dot drawn on the view a step points at.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.Gravity;

public class Pointer {
    public int mGravity = Gravity.CENTER;
    public int mColor = Color.WHITE;

    public Pointer() {
    }

    public Pointer(int gravity, int color) {
        mGravity = gravity;
        mColor = color;
    }

    public Pointer setColor(int color) {
        mColor = color;
        return this;
    }

    public Pointer setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }
}

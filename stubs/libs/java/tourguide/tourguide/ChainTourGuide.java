// Stand-in for tourguide.tourguide.ChainTourGuide of TourGuide (com.github.worker8:tourguide),
// which no registry serves. One step of a Sequence (playLater names its view), or, given a
// sequence, the guide that steps through it with next().
package tourguide.tourguide;

import android.app.Activity;
import android.view.View;

public class ChainTourGuide extends TourGuide {

    private Sequence sequence;
    boolean pointerSet;

    public ChainTourGuide(Activity activity) {
        super(activity);
    }

    public static ChainTourGuide init(Activity activity) {
        return new ChainTourGuide(activity);
    }

    /** Names the view this step points at; the step shows when the sequence reaches it. */
    public ChainTourGuide playLater(View view) {
        mHighlightedView = view;
        return this;
    }

    void showLater() {
        playOn(mHighlightedView);
    }

    @Override
    public ChainTourGuide with(Technique technique) {
        super.with(technique);
        return this;
    }

    @Override
    public ChainTourGuide setToolTip(ToolTip toolTip) {
        super.setToolTip(toolTip);
        return this;
    }

    @Override
    public ChainTourGuide setOverlay(Overlay overlay) {
        super.setOverlay(overlay);
        return this;
    }

    @Override
    public ChainTourGuide setPointer(Pointer pointer) {
        super.setPointer(pointer);
        pointerSet = true;
        return this;
    }

    public ChainTourGuide setSequence(Sequence sequence) {
        this.sequence = sequence;
        return this;
    }

    public Sequence getSequence() {
        return sequence;
    }

    /** Shows the sequence's next step (the first one on the first call). */
    public void next() {
        if (sequence == null) {
            throw new IllegalStateException("next() needs a sequence: call setSequence first");
        }
        sequence.next();
    }

    /** Ends the whole tour: removes whichever step is on screen. */
    public void cleanUpSequence() {
        if (sequence != null) {
            sequence.cleanUp();
        }
    }
}

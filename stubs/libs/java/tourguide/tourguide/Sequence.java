// Stand-in for tourguide.tourguide.Sequence of TourGuide (com.github.worker8:tourguide), which no
// registry serves. An ordered list of tour steps with the overlay, tooltip and pointer used by
// steps that have none of their own, and how the tour moves on to the next step.
package tourguide.tourguide;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sequence {

    /**
     * OVERLAY: a click anywhere on a step's overlay moves to the next step. OVERLAY_LISTENER: the
     * overlays' own click listeners decide, and call next() themselves.
     */
    public enum ContinueMethod {
        OVERLAY, OVERLAY_LISTENER
    }

    final List<ChainTourGuide> tourGuides;
    final Overlay defaultOverlay;
    final ToolTip defaultToolTip;
    final Pointer defaultPointer;
    final boolean defaultPointerSet;
    final ContinueMethod continueMethod;
    private int currentIndex = -1;

    private Sequence(SequenceBuilder builder) {
        tourGuides = new ArrayList<>(builder.tourGuides);
        defaultOverlay = builder.defaultOverlay;
        defaultToolTip = builder.defaultToolTip;
        defaultPointer = builder.defaultPointer;
        defaultPointerSet = builder.defaultPointerSet;
        continueMethod = builder.continueMethod;
    }

    public ContinueMethod getContinueMethod() {
        return continueMethod;
    }

    public List<ChainTourGuide> getTourGuides() {
        return tourGuides;
    }

    /** Index of the step on screen, -1 before the first and after the last. */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Removes the step on screen and shows the next one; after the last, the tour ends. */
    void next() {
        if (currentIndex >= 0 && currentIndex < tourGuides.size()) {
            tourGuides.get(currentIndex).cleanUp();
        }
        currentIndex++;
        if (currentIndex >= tourGuides.size()) {
            currentIndex = -1;
            return;
        }
        ChainTourGuide step = tourGuides.get(currentIndex);
        if (step.mOverlay == null && defaultOverlay != null) {
            step.mOverlay = defaultOverlay;
        }
        if (step.mToolTip == null && defaultToolTip != null) {
            step.mToolTip = defaultToolTip;
        }
        if (defaultPointerSet && !step.pointerSet) {
            step.mPointer = defaultPointer;
        }
        if (continueMethod == ContinueMethod.OVERLAY) {
            if (step.mOverlay == null) {
                step.mOverlay = new Overlay();
            }
            step.mOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }
        step.showLater();
    }

    void cleanUp() {
        if (currentIndex >= 0 && currentIndex < tourGuides.size()) {
            tourGuides.get(currentIndex).cleanUp();
        }
        currentIndex = -1;
    }

    public static class SequenceBuilder {
        private final List<ChainTourGuide> tourGuides = new ArrayList<>();
        private Overlay defaultOverlay;
        private ToolTip defaultToolTip;
        private Pointer defaultPointer;
        private boolean defaultPointerSet;
        private ContinueMethod continueMethod = ContinueMethod.OVERLAY;

        public SequenceBuilder add(ChainTourGuide... tourGuides) {
            this.tourGuides.addAll(Arrays.asList(tourGuides));
            return this;
        }

        public SequenceBuilder setDefaultOverlay(Overlay overlay) {
            defaultOverlay = overlay;
            return this;
        }

        public SequenceBuilder setDefaultToolTip(ToolTip toolTip) {
            defaultToolTip = toolTip;
            return this;
        }

        /** The pointer of steps that set none; null draws no pointer. */
        public SequenceBuilder setDefaultPointer(Pointer pointer) {
            defaultPointer = pointer;
            defaultPointerSet = true;
            return this;
        }

        public SequenceBuilder setContinueMethod(ContinueMethod continueMethod) {
            this.continueMethod = continueMethod;
            return this;
        }

        public Sequence build() {
            if (tourGuides.isEmpty()) {
                throw new IllegalArgumentException("A sequence needs at least one tour guide");
            }
            for (ChainTourGuide tourGuide : tourGuides) {
                if (tourGuide.mHighlightedView == null) {
                    throw new IllegalArgumentException("Every tour guide of a sequence needs playLater(view)");
                }
            }
            return new Sequence(this);
        }
    }
}

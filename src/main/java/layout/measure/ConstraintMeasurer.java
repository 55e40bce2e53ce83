/*
 * Measures one widget at a time through a callback, and sizes and lays out a root container.
 * measure copies a widget's size behaviours into the shared measureState and hands both to the
 * callback. It then copies the measured size and baseline back onto the widget. layoutRoot sets
 * the root's size with its minimum sizes cleared, restores them, then runs layout on the
 * measurer's own container. collectMatchConstraints gathers children that match constraints on
 * either axis and marks the dependency graph for rebuild.
 */
package layout.measure;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import widgets.Widget;
import widgets.WidgetContainer;

/**
 * Measures single widgets through the layout's measurer and lays out the root container.
 */
public final class ConstraintMeasurer {
    /**
     * Filled only by collectMatchConstraints, which clears it first, so it holds the children
     * found by the latest call.
     */
    public final ArrayList<Widget> matchConstraintWidgets = new ArrayList<>();
    /**
     * One instance is reused by every measure call, and each call overwrites the previous results,
     * so read them before measuring again.
     */
    public final MeasureState measureState = new MeasureState();
    public final WidgetContainer layout;


    /**
     * Declares no methods. measure casts it to ConstraintLayout.Measurer, so any other
     * implementation fails with ClassCastException.
     */
    public interface MeasureCallback {
    }

    public ConstraintMeasurer(WidgetContainer layout) {
        this.layout = layout;
    }

    /**
     * The inputs are the behaviours, width, height and layoutPass. The callback fills
     * measuredWidth, measuredHeight, hasBaseline and measuredBaseline, and may set wrapNeeded.
     */
    public static final class MeasureState {
        public Widget.DimensionBehavior horizontalBehavior;

        public Widget.DimensionBehavior verticalBehavior;

        public int width;

        public int height;

        public boolean wrapNeeded;

        public int measuredWidth;

        public int measuredHeight;

        public boolean hasBaseline;

        public int measuredBaseline;

        public int layoutPass;
    }

    public final boolean measure(int level, Widget widget, MeasureCallback callback) {
        measureState.horizontalBehavior = widget.dimensionBehaviors[0];
        measureState.verticalBehavior = widget.dimensionBehaviors[1];
        measureState.width = widget.getWidth();
        measureState.height = widget.getHeight();
        // Reset so that the return value reports only what the callback sets for this widget.
        measureState.wrapNeeded = false;
        measureState.layoutPass = level;
        boolean horizontalMatch = measureState.horizontalBehavior == Widget.DimensionBehavior.MATCH_CONSTRAINT;
        boolean verticalMatch = measureState.verticalBehavior == Widget.DimensionBehavior.MATCH_CONSTRAINT;
        // A ratio counts only on a match-constraint axis and only when it is above 0; a ratio of 0
        // or below leaves both flags false.
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        // with a ratio and mode 4 the dimension is measured as fixed
        if (horizontalRatio && widget.matchConstraintModes[0] == 4) {
            measureState.horizontalBehavior = Widget.DimensionBehavior.FIXED;
        }
        if (verticalRatio && widget.matchConstraintModes[1] == 4) {
            measureState.verticalBehavior = Widget.DimensionBehavior.FIXED;
        }
        ((ConstraintLayout.Measurer) callback).measure(widget, measureState);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.hasBaseline = measureState.hasBaseline;
        // baselineDistance takes the measured baseline, and hasBaseline becomes true only when
        // that value is positive. For example, 12 gives true and 0 gives false, whatever the
        // callback put in hasBaseline.
        widget.hasBaseline = (widget.baselineDistance = measureState.measuredBaseline) > 0;
        // Cleared so that the pass number does not linger in the shared state after the call.
        measureState.layoutPass = 0;
        return measureState.wrapNeeded;
    }

    /**
     * Sizes the root container to the given width and height and runs its layout for the given pass,
     * keeping its minimum size (negative values become 0).
     */
    public final void layoutRoot(WidgetContainer layout, int level, int width, int height) {
        int minWidth = layout.minWidth;
        int minHeight = layout.minHeight;

        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);

        if (minWidth < 0) {
            layout.minWidth = 0;
        } else {
            layout.minWidth = minWidth;
        }

        if (minHeight < 0) {
            layout.minHeight = 0;
        } else {
            layout.minHeight = minHeight;
        }
        // The pass and layout run on this.layout, the container given to the constructor, while
        // the size above was set on the argument.
        this.layout.pass = level;
        this.layout.layout();
    }

    public final void collectMatchConstraints(WidgetContainer layout) {
        // Emptied first so that widgets from an earlier call are not kept.
        matchConstraintWidgets.clear();
        int count = layout.children.size();
        for (int i = 0; i < count; ++i) {
            Widget widget = layout.children.get(i);
            Widget.DimensionBehavior horizontalBehavior = widget.dimensionBehaviors[0];
            Widget.DimensionBehavior verticalBehavior = widget.dimensionBehaviors[1];
            // One matching axis is enough: a child that is FIXED horizontally and MATCH_CONSTRAINT
            // vertically is collected.
            if (horizontalBehavior == Widget.DimensionBehavior.MATCH_CONSTRAINT || verticalBehavior == Widget.DimensionBehavior.MATCH_CONSTRAINT) {
                matchConstraintWidgets.add(widget);
            }
        }
        // Set even when no child is collected or the container has no children.
        layout.dependencyGraph.needsRebuild = true;
    }
}

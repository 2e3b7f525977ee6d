package graph.layout;

/** Marks the constructor of ZoomSliderListener that ZoomSliderPanel uses. */
final class SliderAccess {
    private SliderAccess() {
    }
}

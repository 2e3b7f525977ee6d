package graph.layout;

import java.awt.geom.Point2D;

/** An edit mode that owns a grid that moved points snap to. */
class GridEditMode {
  private final Grid grid;

  GridEditMode(Grid grid) {
    this.grid = grid;
  }

  static Grid getGrid(GridEditMode owner) {
    return owner.grid;
  }

  /** Grid lines at multiples of the spacing; a spacing of 0 or less is off. */
  static class Grid {
    private final double spacing;

    Grid(double spacing) {
      this.spacing = spacing;
    }

    /** Moves p in place to the nearest grid point. */
    void snap(Point2D.Double p) {
      if (spacing > 0) {
        p.x = Math.round(p.x / spacing) * spacing;
        p.y = Math.round(p.y / spacing) * spacing;
      }
    }
  }
}

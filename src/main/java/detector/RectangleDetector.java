package detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import compat.ViewBindings;

/**
 * <p>Grows a box around a starting square of a {@link BitMatrix} until its borders no longer cross black
 * pixels, then locates the four corners of the black region inside it.</p>
 */
public final class RectangleDetector {

  /**
   * The view reads and detect() use these fields without copying, so changing the matrix between
   * calls changes the result.
   */
  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int leftInit;
  public final int rightInit;
  public final int downInit;
  public final int upInit;

  /**
   * Creates new rectangle detector
   *
   * @param image image to detect the rectangle in
   * @param initSize initial square size for search rectangle around center point of image
   * @param x center rectangle search area X coordinate
   * @param y center rectangle search area Y coordinate
   * @throws NotFoundException if image is too small to accommodate {@code initSize}
   */
  public RectangleDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    // Integer division: an even initSize gives a box initSize + 1 pixels wide, and an odd one
    // rounds down. initSize 10 at x 50 spans columns 45 to 55.
    int halfsize = initSize / 2;
    leftInit = x - halfsize;
    rightInit = x + halfsize;
    upInit = y - halfsize;
    downInit = y + halfsize;
    // Each starting edge must lie on a real row or column, because detect() scans those lines
    // before it checks any bounds.
    if (upInit < 0 || leftInit < 0 || downInit >= height || rightInit >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

    /**
     * <p>Creates a {@code RectangleDetector} that starts from a square of size 10 in the center of the
     * specified {@link BitMatrix}.</p>
     *
     * @param image image to detect rectangle in
     * @throws NotFoundException if image is too small for the initial square
     */
    public RectangleDetector(BitMatrix image) throws NotFoundException {
        // With the default square, a width of 10 gives x 5 and rightInit 10, which is out of
        // range. So images under 11 pixels wide or high always throw.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

  /**
   * <p>Expands the search box while any of its borders still contains black pixels and then looks for
   * a black point near each corner of the box.</p>
   *
   * @return {@link ResultPoint}[] describing the four corners of the detected region
   * @throws NotFoundException if the box reaches the image border or a corner cannot be found
   */
  public final ResultPoint[] detect() throws NotFoundException {

    int left = leftInit;
    int right = rightInit;
    int up = upInit;
    int down = downInit;

    boolean sizeExceeded = false;
    boolean borderMoved = true;
    boolean rightFound = false;
    boolean bottomFound = false;
    boolean leftFound = false;
    boolean topFound = false;
    // Push each border outward while it still crosses black pixels
    while (borderMoved) {
      // Another pass runs only if some border crossed black, since widening one side adds pixels
      // to the lines the other sides scan.
      borderMoved = false;

      // Right move
      boolean rightBorderBlack = true;
      // Until this side has touched black once, white columns are skipped too. The border first
      // travels out to the region and then past it, and a side that never meets black runs off the
      // image.
      while ((rightBorderBlack || !rightFound) && right < width) {
        rightBorderBlack = containsBlack(up, down, right, false);
        if (rightBorderBlack) {
          right++;
          rightFound = true;
          borderMoved = true;
        } else if (!rightFound) {
          right++;
        }
      }
      // right equal to width means the border left the image, so the search stops instead of
      // reading outside the matrix.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // Down move
      boolean bottomBorderBlack = true;
      while ((bottomBorderBlack || !bottomFound) && down < height) {
        // This scans from left to right inclusive, so it already covers any widening made by the
        // right move in this pass.
        bottomBorderBlack = containsBlack(left, right, down, true);
        if (bottomBorderBlack) {
          down++;
          bottomFound = true;
          borderMoved = true;
        } else if (!bottomFound) {
          down++;
        }
      }
      if (down >= height) {
        sizeExceeded = true;
        break;
      }

      // Left move
      boolean leftBorderBlack = true;
      while ((leftBorderBlack || !leftFound) && left >= 0) {
        leftBorderBlack = containsBlack(up, down, left, false);
        if (leftBorderBlack) {
          left--;
          leftFound = true;
          borderMoved = true;
        } else if (!leftFound) {
          left--;
        }
      }
      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // Up move
      boolean topBorderBlack = true;
      while ((topBorderBlack || !topFound) && up >= 0) {
        topBorderBlack = containsBlack(left, right, up, true);
        if (topBorderBlack) {
          up--;
          borderMoved = true;
          topFound = true;
        } else if (!topFound) {
          up--;
        }
      }
      if (up < 0) {
        sizeExceeded = true;
        break;
      }
    }

    // Any one side reaching the image edge fails the whole detection, even if the other sides
    // settled.
    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The horizontal size also bounds the corner searches on the top and bottom sides.
    int ssize = right-left;

    ResultPoint leftBottom = null;
    // Looking for hypotenuse for left-bottom
    for (int i = 1; leftBottom == null && i < ssize; i++) {
      leftBottom = findBlackPointOnSegment(left, down - i, left + i, down);
    }
    if (leftBottom == null) {
      throw NotFoundException.getNotFoundInstance();
    }


    ResultPoint leftTop = null;
    // Looking for hypotenuse for left-top
    for (int i = 1; leftTop == null && i < ssize; i++) {
      leftTop = findBlackPointOnSegment(left, up + i, left + i, up);
    }
    if (leftTop == null) {
      throw NotFoundException.getNotFoundInstance();
    }


    ResultPoint rightTop = null;
    // Looking for hypotenuse for right-top
    for (int i = 1; rightTop == null && i < ssize; i++) {
      rightTop = findBlackPointOnSegment(right, up + i, right - i, up);
    }
    if (rightTop==null) {
      throw NotFoundException.getNotFoundInstance();
    }


    ResultPoint rightBottom = null;
    // Looking for hypotenuse in corner for right-bottom
    for (int i = 1; rightBottom == null && i < ssize; i++) {
      rightBottom = findBlackPointOnSegment(right, down - i, right - i, down);
    }
    if (rightBottom==null) {
      throw NotFoundException.getNotFoundInstance();
    }

    float rightBottom_x = rightBottom.getX();
    float leftBottom_x = leftBottom.getX();
    float rightTop_x = rightTop.getX();
    float leftTop_x = leftTop.getX();

    float rightBottom_y = rightBottom.getY();
    float leftBottom_y = leftBottom.getY();
    float rightTop_y = rightTop.getY();
    float leftTop_y = leftTop.getY();

    ResultPoint[] center;
    // Shift each corner by one pixel; the direction depends on which half the right-bottom corner lies in
    if (rightBottom_x < width / 2.0f) {
      // Both branches return the corners in the order left-top, left-bottom, right-top,
      // right-bottom.
      center = new ResultPoint[]{
              new ResultPoint(leftTop_x - 1, leftTop_y + 1),
              new ResultPoint(leftBottom_x + 1, leftBottom_y + 1),
              new ResultPoint(rightTop_x - 1, rightTop_y - 1),
              new ResultPoint(rightBottom_x + 1, rightBottom_y - 1),
          }
              ;
    } else {
      // In this branch every corner moves one pixel toward the inside of the box.
      center = new ResultPoint[]{
              new ResultPoint(leftTop_x + 1, leftTop_y + 1),
              new ResultPoint(leftBottom_x + 1, leftBottom_y - 1),
              new ResultPoint(rightTop_x - 1, rightTop_y + 1),
              new ResultPoint(rightBottom_x - 1, rightBottom_y - 1),
      };
    }

    return center;
  }

    /**
     * Attempts to locate a black point on the given segment.
     *
     * @param startX start X-coordinate of search segment
     * @param startY start Y-coordinate of search segment
     * @param stopX end X-coordinate of search segment
     * @param stopY end Y-coordinate of search segment
     * @return {@link ResultPoint} encapsulating first black point found, or {@code null} if none is found
     */
    public final ResultPoint findBlackPointOnSegment(float startX, float startY, float stopX, float stopY) {

        // dx is the segment length in pixel steps. Points are sampled from the start toward the
        // stop, and the stop point itself is never tested because i stays below dx.
        double xDiff = startX - stopX;
        double yDiff = startY - stopY;
        int dx = ViewBindings.round((float) Math.sqrt(yDiff * yDiff + xDiff * xDiff));
        // When start equals stop, dx is 0. Float division does not throw here, and the loop never
        // runs, so null is returned.
        float xIter = (stopX - startX) / dx;
        float yIter = (stopY - startY) / dx;

        for (int i = 0; i < dx; i++) {
            int x = ViewBindings.round(startX + i * xIter);
            int y = ViewBindings.round(startY + i * yIter);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

  /**
   * @param a line segment endpoint
   * @param b line segment endpoint
   * @param orientation if true, scan horizontally along row {@code coOrdEnd}, otherwise vertically along column {@code coOrdEnd}
   * @return {@code true} if any one of the points between {@code a} and {@code b} is black in the {@link BitMatrix} image
   */
  public final boolean containsBlack(int a, int b, int coOrdEnd, boolean orientation) {
    // Both ends are inclusive. If a is greater than b, nothing is scanned and the result is false.
    BitMatrix matrix = this.image;
    if (orientation) {
      for (int x = a; x <= b; x++) {
        if (matrix.get(x, coOrdEnd)) {
          return true;
        }
      }
    } else {
      for (int y = a; y <= b; y++) {
        if (matrix.get(coOrdEnd, y)) {
          return true;
        }
      }
    }
    return false;
  }

}

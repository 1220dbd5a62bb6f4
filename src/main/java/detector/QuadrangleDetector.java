package detector;

import kotlin.math.MathKt;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * Grows a rectangle from a start point until none of its borders touch a black point,
 * then locates the corners of the dark region inside it.
 */
public final class QuadrangleDetector {
  public final BitMatrix image;
  public final int height;
  public final int width;

  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * Starts with a 10-pixel square centred on the image. image.s is used as the width and image.t
   * as the height.
   */
  public QuadrangleDetector(final BitMatrix image) throws NotFoundException {
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * Builds the start square around (x, y). halfsize is floored, so an odd initSize loses one: 11
   * spans 10. Example: initSize 10 at (50, 40) gives left 45, right 55, top 35, bottom 45.
   */
  public QuadrangleDetector(final BitMatrix image, final int initSize, final int x, final int y) throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    final int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;

    // Every side of the start square must lie inside the image.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  // Returns true if any point from left to right on line t is black; with vertical set, t is the row, else the column.
  public final boolean hasBlackLine(final int left, final int right, final int t, final boolean vertical) {
    boolean hit = false;
    if (vertical) {
      for (int i = left; i <= right; i++) {
        if (image.get(i, t)) {
          hit = true;
          break;
        }
      }
    } else {
      for (int i = left; i <= right; i++) {
        if (image.get(t, i)) {
          hit = true;
          break;
        }
      }
    }
    return hit;
  }

  /**
   * Expands the rectangle right, down, left and up until no border contains a black point,
   * then searches diagonally near each corner for the closest black point.
   * @throws NotFoundException if the rectangle leaves the image or a corner cannot be found
   */
  public final ResultPoint[] detect() throws NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    final int maxSize = width;

    boolean foundRightSide = false;
    boolean sizeExceeded = false;
    boolean flagBo = false;
    boolean flagL = false;
    boolean flagT = false;
    boolean allzero = true;
    // Repeats all four sides while any of them moved past a black line in the last round, since
    // widening one side can bring black onto another.
    while (allzero) {
      allzero = false;

      boolean pass = true;//fist time

      // Until its first black line, a side also moves out over white lines. Once one is found, the
      // side stops at the first white line. The flags persist across rounds, so later rounds only
      // step past black.
      while ((pass || !foundRightSide) && (right < maxSize))
      {
        //RIGHT
        pass = hasBlackLine(top, bottom, right, false);
        if (pass) {
          right++;
          foundRightSide = true;
          allzero = true;
        }
        else if (!foundRightSide) {
          right++;
        }
      }

      // Leaving the image on any side ends the search and is reported as not found.
      if (right >= maxSize) {
        sizeExceeded = true;
        break;
      }

      pass = true;
      while ((pass || !flagBo) && (bottom < height) )
      {
        //DOWN
        pass = hasBlackLine(left, right, bottom, true);
        if (pass) {
          bottom++;
          flagBo = true;
          allzero = true;
        }
        else if (!flagBo) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }
      pass = true;
      while ((pass || !flagL) && (left >= 0))
      {
        //LEFT
        pass = hasBlackLine(top, bottom, left, false);
        if (pass) {
          left--;
          flagL = true;
          allzero = true;
        }
        else if (!flagL) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }
      pass = true;
      while ((pass || !flagT) && (top >= 0))
      {
        //UP
        pass = hasBlackLine(left, right, top, true);
        if (pass) {
          top--;
          flagT = true;
          allzero = true;
        }
        else if (!flagT) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }
    }

    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    //Fixed now 4 vertexes, if white line move inside
    final int width = right - left;

    ResultPoint pointA = null;
    ResultPoint pointB = null;
    ResultPoint pointC = null;
    ResultPoint pointD = null;

    //Left bottom
    for (int i = 1; (pointA == null && i < width); i++) {
      pointA = findBlackPoint(left, bottom - i , left + i, bottom);
    }

    if (pointA == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    //Left top
    for (int i = 1; (pointD == null && i < width); i++) {
      pointD = findBlackPoint(left, top + i, left + i, top);
    }

    if (pointD == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    //Right top
    for (int i = 1; (pointB == null && i < width); i++) {
      pointB = findBlackPoint(right, top + i, right - i, top);
    }

    if (pointB == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    //Right bottom
    for (int i = 1; (pointC == null && i < width); i++) {
      pointC = findBlackPoint(right, bottom - i, right - i, bottom);
    }
    if (pointC == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Whether the bottom-right point lies left of the image's horizontal centre picks the set of
    // one-pixel offsets. Both results list D, A, B, C in that order.
    if (pointC.getX() < this.width / 2.0f) {
      return new ResultPoint[]{
          //Left
          new ResultPoint(pointD.getX() - 1, pointD.getY() + 1),
          new ResultPoint(pointA.getX() + 1, pointA.getY() + 1),
          //Right
          new ResultPoint(pointB.getX() - 1, pointB.getY() - 1),
          new ResultPoint(pointC.getX() + 1, pointC.getY() - 1)
      };
    }
    else {
      return new ResultPoint[]{
          new ResultPoint(pointD.getX() + 1, pointD.getY() + 1),
          new ResultPoint(pointA.getX() + 1, pointA.getY() - 1),
          new ResultPoint(pointB.getX() - 1, pointB.getY() + 1),
          new ResultPoint(pointC.getX() - 1, pointC.getY() - 1)
      };
    }
  }

  /**
   * Walks from (aX, aY) towards (bX, bY) and returns the first black point on the way.
   *
   * @return the first black point found, or null if there is none
   */
  public final ResultPoint findBlackPoint(final float aX, final float aY, final float bX, final float bY) {
    // Samples distRound points, starting at a and stepping evenly towards b. b itself is never
    // tested.
    final double xDiff = aX - bX;
    final double yDiff = aY - bY;
    final float dist = (float) Math.sqrt(yDiff * yDiff + xDiff * xDiff);
    final int distRound = MathKt.roundToInt(dist);
    // If distRound is 0, the float divisions give infinite or NaN steps, but the loop then never
    // runs and null is returned.
    final float xStep = (bX - aX) / distRound;
    final float yStep = (bY - aY) / distRound;

    ResultPoint result = null;
    for (int i = 0; i < distRound; i++) {
      final int x = MathKt.roundToInt(aX + i * xStep);
      final int y = MathKt.roundToInt(aY + i * yStep);
      if (image.get(x, y)) {
        result = new ResultPoint(x, y);
        break;
      }
    }

    return result;
  }

}

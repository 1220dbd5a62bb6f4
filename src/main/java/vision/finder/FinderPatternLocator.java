/*
 * Looks for two bands in a binary image whose rows, read left to right, show given sequences of
 * run widths, and returns their corners as one eight-point candidate. findPatterns runs
 * locatePatternSet for FIRST_PATTERN from the top-left corner, then for SECOND_PATTERN from the
 * first band's top-end point. locatePatternSet probes rows, climbs to the band's top and follows
 * the band down. scanForRun slides a window of alternating runs along one row and scores it with
 * patternMismatch against the pattern scaled to the runs' total width.
 */
package vision.finder;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class FinderPatternLocator {

  public static final int[] FIRST_PATTERN_INDEXES = {0, 4, 1, 5};
  public static final int[] SECOND_PATTERN_INDEXES = {6, 2, 7, 3};

  /**
   * Relative widths of alternating runs, set pixels first: FIRST_PATTERN has 8 runs over 17 units
   * and SECOND_PATTERN 9 runs over 18. The runs array passed to scanForRun must have the same
   * length as its pattern.
   */
  public static final int[] FIRST_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
  public static final int[] SECOND_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

  public static ArrayList findPatterns(BitMatrix image) {
    int imageHeight = image.getHeight();
    int width = image.getWidth();
    ArrayList<ResultPoint[]> result = new ArrayList<>();
    if (imageHeight <= 0) {
      return result;
    }

    ResultPoint[] tentative = new ResultPoint[8];
    int startRow = 0;
    int startColumn = 0;

    ResultPoint[] firstPattern = locatePatternSet(image, imageHeight, width, 0, 0, FIRST_PATTERN);
    int[] arr1 = FIRST_PATTERN_INDEXES;
    for (int i = 0; i < 4; i++) {
      tentative[arr1[i]] = firstPattern[i];
    }

    // The second pattern is searched from the point found for the first one
    ResultPoint anchor = tentative[4];
    if (anchor != null) {
      startColumn = (int)anchor.getX();
      startRow = (int)anchor.getY();
    }

    ResultPoint[] secondPattern = locatePatternSet(image, imageHeight, width, startRow, startColumn, SECOND_PATTERN);
    int[] arr2 = SECOND_PATTERN_INDEXES;
    for (int i = 0; i < 4; i++) {
      tentative[arr2[i]] = secondPattern[i];
    }

    // Indexes 0 and 3 hold the first band's top-start and the second band's bottom-end.
    // locatePatternSet fills all four points of a band or none, so one corner per band shows
    // whether that band was found.
    if (tentative[0] != null || tentative[3] != null) {
      result.add(tentative);
    }

    return result;
  }

  // Returns the start and end column of the pattern in the given row, or null
  public static int[] scanForRun(BitMatrix bitImage, int startX, int y, int scanWidth, int[] pattern, int[] runLengths) {
    Arrays.fill(runLengths, 0, runLengths.length, 0);

    int x = startX;
    for (int whiteCount = 0; bitImage.get(x, y) && x > 0 && whiteCount < 3; whiteCount++) {
      --x;
    }

    int numRuns = pattern.length;

    int patternStart = x;
    int currentRun = 0;
    // Run 0 counts set pixels. Each colour change starts the next run with the pixel that changed
    // and flips isBlack, so even runs are set and odd runs unset.
    boolean isBlack = false;
    while (x < scanWidth) {
      if (bitImage.get(x, y) != isBlack) {
        ++runLengths[currentRun];
      } else {
        if (currentRun == numRuns - 1) {
          if (patternMismatch(runLengths, pattern) < 0.42F) {
            int[] result = new int[2];
            result[0] = patternStart;
            result[1] = x;
            return result;
          }

          // Drop the first two runs and keep matching from there
          patternStart += runLengths[0] + runLengths[1];
          // Two runs are dropped so the window still opens on a set run. For FIRST_PATTERN, runs 2
          // to 7 move to 0 to 5, slots 6 and 7 are cleared, and the pixel at x starts run 6.
          currentRun -= 1;
          System.arraycopy(runLengths, 2, runLengths, 0, currentRun);
          runLengths[currentRun] = 0;
          runLengths[currentRun + 1] = 0;
        } else {
          ++currentRun;
        }
        runLengths[currentRun] = 1;
        isBlack = !isBlack;
      }
      ++x;
    }

    if (currentRun == numRuns - 1 && patternMismatch(runLengths, pattern) < 0.42F) {
      int[] result = new int[2];
      result[0] = patternStart;
      result[1] = x - 1;
      return result;
    }

    return null;
  }

  public static ResultPoint[] locatePatternSet(BitMatrix image, int height, int width, int startRow, int startCol, int[] pattern) {
    int row;
    ResultPoint[] result = new ResultPoint[4];
    int[] lengths = new int[pattern.length];

    boolean found = false;
    row = startRow;
    // Scan every fifth row until the pattern shows up
    while (row < height) {
      int[] values = scanForRun(image, startCol, row, width, pattern, lengths);
      if (values != null) {
        // Walk upwards to the first row that still holds the pattern
        while (row > 0) {
          --row;
          int[] above = scanForRun(image, startCol, row, width, pattern, lengths);
          if (above == null) {
            ++row;
            break;
          }
          values = above;
        }

        float top = row;
        result[0] = new ResultPoint(values[0], top);
        result[1] = new ResultPoint(values[1], top);
        found = true;
        break;
      }

      row += 5;
    }

    int endRow = row + 1;
    if (found) {
      int[] prev = {(int) result[0].getX(), (int) result[1].getX()};
      int miss = 0;
      // Follow the pattern downwards, allowing some rows without a match
      for (; endRow < height; endRow++) {
        // Each row is scanned from the previous start column and accepted only if both ends moved
        // by at most 4 pixels, so a band that drifts slowly sideways is still followed. Up to 26
        // consecutive failing rows are tolerated.
        int[] values = scanForRun(image, prev[0], endRow, width, pattern, lengths);
        if (values != null && (Math.abs(prev[0] - values[0]) < 5) && (Math.abs(prev[1] - values[1]) < 5)) {
          prev = values;
          miss = 0;
        } else {
          if (miss > 25) {
            break;
          }
          miss++;
        }
      }

      // Backs up to the last accepted row. With a match at row 200 and rows 201 to 226 failing,
      // row 227 breaks with miss 26, and 227 - 27 = 200; stopping at height lands on the same row.
      endRow -= miss + 1;
      float bottom = endRow;
      result[2] = new ResultPoint(prev[0], bottom);
      result[3] = new ResultPoint(prev[1], bottom);
    }

    // A bottom fewer than 10 rows below the top is rejected. So is a search that found nothing,
    // since row is then at or past height and endRow - row is 1.
    if (endRow - row < 10) {
      Arrays.fill(result, null);
    }

    return result;
  }

  // Average deviation of the run lengths from the scaled pattern, or infinity if they do not fit
  public static float patternMismatch(int[] actual, int[] base) {
    int length = actual.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < length; i++) {
      total += actual[i];
      patternLength += base[i];
    }
    if (total < patternLength) {
      return Float.POSITIVE_INFINITY;
    }

    float totalWidth = total;
    float unitWidth = totalWidth / patternLength;
    // Any run off by more than 0.8 units rejects the window; otherwise the deviations are summed
    // and divided by the total width. FIRST_PATTERN example: runs 17,2,2,2,2,2,2,5 total 34, unit
    // 2, expected 16,2,2,2,2,2,2,6, deviation 1 + 1, score 2/34 ≈ 0.06, below scanForRun's 0.42.
    float maxVariance = 0.8F * unitWidth;
    float error = 0.0F;
    for (int i = 0; i < length; i++) {
      int runLength = actual[i];
      float expected = base[i] * unitWidth;
      float run = runLength;
      float variance;
      if (run > expected) {
        variance = run - expected;
      } else {
        variance = expected - run;
      }
      if (variance > maxVariance) {
        return Float.POSITIVE_INFINITY;
      }
      error += variance;
    }
    return error / totalWidth;
  }
}

// Bridge: q5.f_2 stands for coil.decode.DecodeUtils (a = computeSizeMultiplier).
package q5;

import coil.decode.DecodeUtils;
import coil.size.Scale;

public final class f_2 {
    private f_2() {
    }

    public static double a(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}

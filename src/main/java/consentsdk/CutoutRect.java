/*
 * Plain bounds of one cutout, which the caller fills field by field.
 */
package consentsdk;

/**
 * The bounds of one display cutout.
 */
public class CutoutRect {
    public int left;

    public int right;

    public int top;

    public int bottom;
}

/*
 * Moves a point in place using scale, offset and rotation fields that the setters fill from
 * providers evaluated at a diff value. transformPoint maps normalized x and y from 0..1 to -1..1.
 * It adds the offsets plus the per-axis scales times those coordinates, then adds a rotated term
 * proportional to width and height, sized by scale. Each setter skips a null provider and leaves
 * the matching field as it was.
 */
package app.ui;

public class PointTransform {

    /**
     * 缩放
     */
    public float scaleX;
    /**
     * 沿y轴缩放
     */
    public float scaleY;
    /**
     * 沿x轴平移
     */
    public float offsetX;
    /**
     * 沿y轴平移
     */
    public float offsetY;
    /**
     * 缩放
     */
    public float scale;
    /**
     * 绕中心旋转角度
     */
    public float rotation;

    /**
     * @param x                x归一化坐标(0~1)
     * @param y                y归一化坐标(0~1)
     * @param point            坐标值
     */
    public void transformPoint(float x, float y, int width, int height, float[] point) {
        // point must hold at least two values; only the first two are read and overwritten.
        float pX = point[0];
        float pY = point[1];

        // Example: x 0.75 becomes 0.5 and the centre 0.5 becomes 0, so a centred point gets no
        // scale or rotation term.
        x = (x - 0.5f) * 2;
        y = (y - 0.5f) * 2;

        //平移
        pX = pX + offsetX + scaleX * x;
        pY = pY + offsetY + scaleY * y;

        //旋转，绕中心点，受缩放影响
        float rotate = (float) Math.toRadians(rotation);
        // scale goes through toRadians, so a scale of 180 gives a factor of about 3.14.
        float scaleFactor = (float) Math.toRadians(scale);
        // With rotation 0 and y 0, only pY moves, by width * x * scaleFactor. pX stays unchanged.
        pX += (float) (-width * x * Math.sin(rotate) - height * y * Math.cos(rotate)) * scaleFactor;
        pY += scaleFactor * (float) (width * x * Math.cos(rotate) - height * y * Math.sin(rotate));

        point[0] = pX;
        point[1] = pY;
    }

    public void reset() {
        // Sets scale, both axis scales and both offsets to zero; rotation keeps its value.
        scale = offsetY = offsetX = scaleY = scaleX = 0f;
    }

    public void setScale(ValueProvider p, float diff) {
        if (p != null) {
            scale = p.getValue(diff);
        }
    }

    public void setScaleAndRotation(ScaleRotationProvider p, float diff) {
        if (p != null) {
            scale = p.getScale(diff);
            rotation = p.getRotation(diff);
        }
    }

    public void setScaleXY(ValueProvider pX, ValueProvider pY, float diff) {
        if (null == pX && null == pY) {
            return;
        }
        if (pX != null) {
            scaleX = pX.getValue(diff);
        }
        if (pY != null) {
            scaleY = pY.getValue(diff);
        }
    }

    public void setScaleXYByAngle(ScaleRotationProvider pX, ScaleRotationProvider pY, float diff) {
        if (pX != null) {
            scaleX = pX.getScale(diff);
        }
        if (pY != null) {
            scaleY = pY.getScale(diff);
        }
    }

    public void setOffset(ValueProvider pX, ValueProvider pY, float diff) {
        if (pX != null) {
            offsetX = pX.getValue(diff);
        }
        if (pY != null) {
            offsetY = pY.getValue(diff);
        }
    }

    public void setOffsetByAngle(ScaleRotationProvider pX, ScaleRotationProvider pY, float diff) {
        if (pX != null) {
            offsetX = pX.getScale(diff);
        }
        if (pY != null) {
            offsetY = pY.getScale(diff);
        }
    }
}

package app.ui;

/**
 * A highlighted entry: its x and y values, the data set it is in and, in combined data, which data.
 */
public class Highlight {
    public float x;
    public float y;
    public int dataSetIndex;
    public int dataIndex = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }
}

package com.garmelix.forestranger.module_sign.widget.sign;

public final class DataUtils {
    /**
     * 将一维数组按行列转换为二维数组
     *
     * @param datas 数据源
     * @param row 行数
     * @param column 列数
     */
    public static String[][] arraysConvert(String[] datas, int row, int column) {
        String[][] result = new String[row][column];
        for (int i = 0; i < row; ++i) {
            result[i] = new String[column];
            // datas needs at least row*column items or arraycopy throws. For example, row 6 and
            // column 7 need 42, and any extra items are ignored.
            System.arraycopy(datas, i * column, result[i], 0, column);
        }
        return result;
    }
}

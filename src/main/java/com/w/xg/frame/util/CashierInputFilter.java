/*
 * Limits an amount field to digits and one decimal point with at most two decimal places. It
 * rejects a leading point, a digit after a lone leading zero, and values above Integer.MAX_VALUE.
 * Android calls filter for each edit: returning empty drops the input, returning the replaced
 * range keeps the old text, and the last return accepts it.
 */
package com.w.xg.frame.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 小数点后只能输入两位的过滤器
 */

public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    /* 正则表达式(只能输入数字和小数点) */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

// 输入的字符
        String sourceResult = source.toString();
// 输入前的结果
        String destResult = dest.toString();

        if (TextUtils.isEmpty(sourceResult)) {//输入内容为空
            return "";
        }

        Matcher matcher = mPattern.matcher(source);

        // With a point already present, a point typed on its own is rejected; input that is not
        // digits or points is dropped in both branches.
        if (destResult.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) { // 只能输入一个小数点
                    return "";
                }
            }

// 验证小数点精度，保证小数点后只能输入两位
            int index = destResult.indexOf(".");//获取小数点的index
            // With dest "12.3" and the cursor after the dot, length is 2 and one more digit is
            // accepted. At "12.34", length 3 drops the input, unless the cursor is before the dot.
            int length = destResult.length() - index;//输入的第一个小数点的index到最后一个字符的长度
            if (dstart > index && length > POINTER_LENGTH) {//只保留小数点
                return dest.subSequence(dstart, dend);//返回不添加
            }
        } else {//原内容为不含小数点，则按照原有逻辑添加
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(source.toString())) && (TextUtils.isEmpty(destResult))) { // 小数点不能为第一位
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destResult)) {//0不能为第一位
                    return "";
                }
            }

        }

        // The value is checked as if the input were appended at the end: "12" plus "3" gives 123,
        // whatever the cursor position.
        double sourceValue = Double.parseDouble(destResult + sourceResult);

        if (sourceValue > MAX_VALUE) {
            return dest.subSequence(dstart, dend);//最大值不添加
        }

        return dest.subSequence(dstart, dend) + sourceResult;
    }

}

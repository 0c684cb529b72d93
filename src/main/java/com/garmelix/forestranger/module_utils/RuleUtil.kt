/*
 * String extension checks, each testing the whole receiver against one pattern constant from Rules
 * and returning whether it matches. Every call compiles its pattern again, and every check uses
 * matches, so the entire string must fit the pattern, not just a part of it.
 */
package com.garmelix.forestranger.module_utils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 判断字符串是否是正确的电话号码
 * @return 是就返回true
 */
fun String.checkPhoneNum(): Boolean {
    val p: Pattern = Pattern.compile(Rules.REGEX_TELPHONE)
    val matcher: Matcher = p.matcher(this)
    // Because matches needs the full string to fit, a valid value with surrounding spaces fails
    // unless the pattern itself allows them.
    return matcher.matches()
}

/**
 * 检测一个字符串中的字符是否是数字和字母的组合
 */
fun String.checkNumAndWord(): Boolean {
    val pattern: Pattern = Pattern.compile(Rules.REGEX_NUM_WORD)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 检测字符都是汉字
 */
fun String.checkWord(): Boolean {
    val pattern: Pattern = Pattern.compile(Rules.REGEX_CHA_WORD)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 检测银行卡号
 */
fun String.checkBankCode(): Boolean {
    val pattern: Pattern = Pattern.compile(Rules.REGEX_BANK_CODE)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * 检测身份证号码(18位)
 */
fun String.checkIdCard(): Boolean {
    val pattern: Pattern = Pattern.compile(Rules.REGEX_ID_CARD18)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Same shape as the checks above, using the login password pattern from Rules.
 */
fun String.checkRegexPassword(): Boolean {
    val pattern: Pattern = Pattern.compile(Rules.REGEX_LOGIN_PASSWORD)
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

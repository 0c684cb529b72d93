package com.garmelix.forestranger.module_utils

/**
 * Regular expressions for RuleUtil; each must match the whole input.
 */
object Rules {
    /** 手机号：11 digits starting with 1 and 3-9. */
    const val REGEX_TELPHONE = "^1[3-9]\\d{9}$"

    /** 数字和字母的组合：letters and digits only, with at least one of each. */
    const val REGEX_NUM_WORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9a-zA-Z]+$"

    /** 汉字 only. */
    const val REGEX_CHA_WORD = "^[\\u4e00-\\u9fa5]+$"

    /** 银行卡号：16 to 19 digits. */
    const val REGEX_BANK_CODE = "^\\d{16,19}$"

    /** 18位身份证号：area code, birth date, sequence and check digit (0-9 or X). */
    const val REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$"

    /** 登录密码：6 to 20 letters and digits with at least one of each. */
    const val REGEX_LOGIN_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$"
}

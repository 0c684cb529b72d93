/*
 * On the first call, picks one language implementation from the default locale (CN for zh, EN
 * otherwise) and caches it, so later locale changes are not reflected; subclasses supply the title
 * strings.
 */
package com.garmelix.forestranger.module_sign.widget.sign;

import java.util.Locale;

/**
 * 按系统语言提供日历标题文字
 */
public abstract class DPLManager {
    private static DPLManager sLanguage;

    public static DPLManager getInstance() {
        if (sLanguage == null) {
            if ("zh".equals(Locale.getDefault().getLanguage().toLowerCase())) {
                sLanguage = new CN();
            } else {
                sLanguage = new EN();
            }
        }
        return sLanguage;
    }

    public abstract String titleEnsure();

    public abstract String titleBC();

    public abstract String[] titleWeek();

    public abstract String[] titleMonth();
}

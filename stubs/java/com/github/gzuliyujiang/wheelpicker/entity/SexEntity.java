// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served): an item of the SexPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class SexEntity implements TextProvider {
    private final String name;

    public SexEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }
}

// Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang), not served by the registry:
// an item that supplies the text a wheel shows for it.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}

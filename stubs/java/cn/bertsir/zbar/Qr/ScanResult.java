// Stand-in for zBarLibary (cn.bertsir.zbar), not served by the registry: a decoded code.
package cn.bertsir.zbar.Qr;

public class ScanResult {
    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

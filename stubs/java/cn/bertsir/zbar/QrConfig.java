// Stand-in for zBarLibary (cn.bertsir.zbar), not served by the registry: the settings of a scan.
package cn.bertsir.zbar;

public class QrConfig {
}

// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// a tiled layer whose tiles come from a URL template ({subDomain}, {level}, {row}, {col}). The map is a
// renderer and draws nothing here, so no tile is fetched.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;

import java.util.List;

public class WebTiledLayer extends ImageTiledLayer {
    private final String templateUri;
    private final List<String> subDomains;

    public WebTiledLayer(String templateUri, List<String> subDomains, TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
        this.templateUri = templateUri;
        this.subDomains = subDomains;
    }

    public String getTemplateUri() {
        return templateUri;
    }

    public List<String> getSubDomains() {
        return subDomains;
    }

    @Override
    protected byte[] getTile(com.esri.arcgisruntime.data.TileKey tileKey) {
        return null;
    }
}

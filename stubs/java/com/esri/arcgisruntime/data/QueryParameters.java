// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// the conditions of a feature query.
package com.esri.arcgisruntime.data;

public class QueryParameters {
    private String whereClause = "";
    private boolean returnGeometry = true;

    public String getWhereClause() {
        return whereClause;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public void setReturnGeometry(boolean returnGeometry) {
        this.returnGeometry = returnGeometry;
    }
}

// Stand-in for ArcGIS Runtime (com.esri.arcgisruntime), native and not served by the registry:
// draws each feature with the symbol of the unique value its fields match.
package com.esri.arcgisruntime.symbology;

import java.util.ArrayList;
import java.util.List;

public class UniqueValueRenderer extends Renderer {
    private final List<String> fieldNames = new ArrayList<>();
    private final List<UniqueValue> uniqueValues = new ArrayList<>();

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public List<UniqueValue> getUniqueValues() {
        return uniqueValues;
    }

    public static class UniqueValue {
        private final String label, description;
        private final Symbol symbol;
        private final List<Object> values;

        public UniqueValue(String description, String label, Symbol symbol, List<Object> values) {
            this.description = description;
            this.label = label;
            this.symbol = symbol;
            this.values = values;
        }

        public Symbol getSymbol() {
            return symbol;
        }

        public List<Object> getValues() {
            return values;
        }
    }
}

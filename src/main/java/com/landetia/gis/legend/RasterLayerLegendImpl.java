/*
 * Legend whose gradient flag is fixed at construction and reaches initLegend through the
 * isGradient override. Item painting is the parent's, because paintItems only delegates.
 */
package com.landetia.gis.legend;

import com.landetia.gis.legend.item.LegendItem;

import java.util.List;

public class RasterLayerLegendImpl extends LegendImpl {

    private static final long serialVersionUID = -3177240510738321466L;
    private boolean isGradient;
    
    /** ONLY FOR SERIALIZATION*/
    public RasterLayerLegendImpl(){
        //Empty constructor
    }

    public RasterLayerLegendImpl(String title, List<LegendItem> legendItems, boolean isGradient) {
        super(title, legendItems);
        this.isGradient = isGradient;
    }

    @Override
    protected boolean isGradient() {
        return isGradient;
    }

    protected void paintItems(LegendPainter painter) {
        super.paintItems(painter);
    }

}

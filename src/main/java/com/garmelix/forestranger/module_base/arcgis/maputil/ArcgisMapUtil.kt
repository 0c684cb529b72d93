/*
 * Draws field-work content on an ArcGIS MapView: picked points and polygons, a live patrol track,
 * history paths, the device location marker, report and fire markers, and fence polygons.
 * Construction adds six graphics overlays to the map and builds the shared line, fill and picture
 * symbols up front, the picture symbols synchronously. Each method then adds, replaces or removes
 * graphics in one overlay and often recenters the map. The live track is shared state:
 * startPatrol(point) grows one PolylineBuilder and one line graphic guarded by flag,
 * drawUnFinishedPatrol seeds them from saved JSON, drawEndPatrol and endPatrol read the line back
 * as JSON, and trackClear resets all of it before a new track.
 */
package com.garmelix.forestranger.module_base.arcgis.maputil

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.PolylineBuilder
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol
import com.esri.arcgisruntime.symbology.TextSymbol
import com.orhanobut.logger.Logger
import com.garmelix.forestranger.module_base.R
import com.garmelix.forestranger.module_base.utils.ToastUtil
import java.util.concurrent.ExecutionException

/**
 * @Description: 图层绘制控制类
 */
class ArcgisMapUtil(
    private val _context: Context,
    private val _mapView: MapView) {

    /**
     * Map数据类型
     */
    enum class DrawType {
        /**
         * Only POINT, POLYLINE, DRAW_POLYGON, ADD_IMAGE and DRAW_TEXT have a branch in draw;
         * SCROLL_LINE and DRAW_CIRCLE fall into the empty else and draw nothing.
         */
        POINT, POLYLINE, SCROLL_LINE, DRAW_POLYGON, ADD_IMAGE, DRAW_CIRCLE, DRAW_TEXT
    }


    /**
     * 坐标系
     */
    private val mSrWgs84 = SpatialReferences.getWgs84()
    /**
     * Spatial reference given to the rings JSON parsed in draw's DRAW_POLYGON branch; the point
     * collections and a freshly created PolylineBuilder use WGS84 instead.
     */
    private val mWebMercator = SpatialReferences.getWebMercator()
    /**
     * Picture symbols filled by initPicMarker during construction; callers reach them through
     * ?.run, so a null symbol skips its marker and everything else inside that block.
     */
    private var mStartPointPictureMarkerSymbol: PictureMarkerSymbol? = null
    private var mEndPointPictureMarkerSymbol: PictureMarkerSymbol? = null
    private var mCurLocationPictureMarkerSymbol: PictureMarkerSymbol? = null // 当前的定位点图片
    private var mCurLocationPatrolPictureMarkerSymbol: PictureMarkerSymbol? = null // 当前巡检的定位点图片
    private var mSingInLocationPictureMarkerSymbol: PictureMarkerSymbol? = null // 签到的定位点图片
    private var mReportInLocationPictureMarkerSymbol: PictureMarkerSymbol? = null // 上报的定位点图片
    private var mFirePictureMarkerSymbol: PictureMarkerSymbol? = null // 上报的火情定位点图片

    /**
     * 通用的graphicsOverlayPoint【点】
     */
    val mPointGraphicsOverlay = GraphicsOverlay()

    /**
     * 点画折线
     */
    private val mPointCollection: PointCollection = PointCollection(mSrWgs84)

    /**
     * 点绘制多边形需要
     */
    private val mPointPolygonCollection: PointCollection = PointCollection(mSrWgs84)


    /**
     * 通用的graphicsOverlayLine【线】
     */
    private val mLineGraphicsOverlay: GraphicsOverlay

    /**
     * 轨迹路径展示
     */
    private val mTrackGraphicsOverlay = GraphicsOverlay()

    /**
     * 设备的定位点（当前方向）
     */
    private val mCurLocGraphicsOverlay = GraphicsOverlay()

    /**
     * 点绘制不规则多边形
     */
    private val mPolygonGraphicsOverlay = GraphicsOverlay()

    /**
     * 围栏
     */
    val mFenceGraphicsOverlay = GraphicsOverlay()

    private val mSimpleLineSymbol: SimpleLineSymbol

    private var mHotPatrolSymbol: SimpleFillSymbol

    private val mFenceSimpleFillSymbol: SimpleFillSymbol

    /**
     * Overlays are registered with the map in this order: point, line, track, current location,
     * polygon, fence. Symbols are built afterwards, and initPicMarker blocks until each picture
     * symbol is ready.
     */
    init {
        // 初始化添加点位 重要
        mPointGraphicsOverlay.run {
            _mapView.graphicsOverlays.add(this)
        }

        mLineGraphicsOverlay = GraphicsOverlay()
        _mapView.graphicsOverlays.add(mLineGraphicsOverlay)

        // 初始化添加轨迹
        mTrackGraphicsOverlay.run {
            _mapView.graphicsOverlays.add(this)
        }

        // 初始化添加方向
        mCurLocGraphicsOverlay.run {
            _mapView.graphicsOverlays.add(this)
        }

        // 初始化添加不规则多边形线
        mPolygonGraphicsOverlay.run {
            _mapView.graphicsOverlays.add(this)
        }

        mFenceGraphicsOverlay.run {
            _mapView.graphicsOverlays.add(this)
        }

        //初始化图片标记
        initPicMarker()

        // Green solid line of width 3, shared by the live track, both history path overloads and
        // draw's POLYLINE branch.
        mSimpleLineSymbol =
            SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, _context.getColor(R.color.app_green), 3F)

        /**
         * 点绘制多边形需要Line【线】
         */
        val mSimpleLineSymbolPolygon = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID, -0x10000, 3F
        )
        // Style.NULL leaves the interior unfilled, so showHotPatrol polygons show only their
        // 3-wide outline and the fill color has no visible effect.
        mHotPatrolSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.NULL, -0xffff01, mSimpleLineSymbolPolygon
        )


        /**
         * fence简单填量面It has three attributes:color，lineSymbol，style.
         */
        var outline =
            SimpleLineSymbol(SimpleLineSymbol.Style.DASH, _context.resources.getColor(R.color.c_EA2222), 2f)
        // Fence polygons get a solid fill from c_442C73FF plus the dashed 2-wide outline built
        // above; loadFences reuses this one symbol for every fence.
        mFenceSimpleFillSymbol =
            SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, _context.resources.getColor(R.color.c_442C73FF), outline)


    }

    /**
     * Undo bookkeeping: prevPoint drops the last entry of each list and clearAirPoint drops all of
     * them, removing the matching graphics from the point and track overlays. mGraphicLineList is
     * filled by both drawHistoryPath overloads.
     */
    private val mGraphicPointList = mutableListOf<Graphic>()
    private val mGraphicLineList = mutableListOf<Graphic>()
    private val mPointList = mutableListOf<Point>()


    /**
     * 生成point的pictureMarkerSymbol
     */
    private fun initPicMarker() {
        // Each marker follows the same steps: load the resource, cast it to BitmapDrawable, and
        // block on get() until the symbol exists. The cast throws ClassCastException for a
        // resource that is not a bitmap, and get() throws if creation fails, either of which
        // aborts the constructor.
        val startPointBitmap =
            ContextCompat.getDrawable(_context, R.mipmap.icon_start_point) as BitmapDrawable
        val startPointPictureMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(startPointBitmap)
        mStartPointPictureMarkerSymbol =
            startPointPictureMarkerSymbolFuture.get()

        val endPointBitmap =
            ContextCompat.getDrawable(_context, R.mipmap.icon_end_point) as BitmapDrawable
        val endPointPictureMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(endPointBitmap)
        mEndPointPictureMarkerSymbol =
            endPointPictureMarkerSymbolFuture.get()


        //当前的定位点
        val curLocationPointBitmap =
            ContextCompat.getDrawable(_context, R.mipmap.icon_current_location) as BitmapDrawable
        val curLocationPointPictureMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(curLocationPointBitmap)
        mCurLocationPictureMarkerSymbol = curLocationPointPictureMarkerSymbolFuture.get()

        //当前巡检的定位点
        val curLocationPatrolPointBitmap =
            ContextCompat.getDrawable(_context, R.drawable.icon_current_location_patrol) as BitmapDrawable
        val curLocationPatrolPointPictureMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(curLocationPatrolPointBitmap)
        mCurLocationPatrolPictureMarkerSymbol = curLocationPatrolPointPictureMarkerSymbolFuture.get()


        //当前的签到点
        val singInLocationPointBitmap =
            ContextCompat.getDrawable(_context, R.mipmap.icon_map_point) as BitmapDrawable
        val singInLocationPointMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(singInLocationPointBitmap)
        mSingInLocationPictureMarkerSymbol = singInLocationPointMarkerSymbolFuture.get()

        //上报
        val fireBitmap =
            ContextCompat.getDrawable(_context, R.mipmap.icon_report_location_fire) as BitmapDrawable
        val fireLocationPointMarkerSymbolFuture =
            PictureMarkerSymbol.createAsync(fireBitmap)
        mFirePictureMarkerSymbol = fireLocationPointMarkerSymbolFuture.get()
    }


    /**
     * 公共点画方法（此处还能补充）
     *
     * @param type            绘制类型
     * @param point           点
     * @param pointCollection 多边形的rings坐标json
     * @param image           图片资源
     */
    fun draw(
        type: DrawType, point: Point?, pointCollection: String? = null,
        @DrawableRes image: Int = R.mipmap.icon_report_location
    ) {

        // Each branch reads or updates only its own overlay; point goes to Graphic unchecked,
        // pointCollection is used only by DRAW_POLYGON and image only by ADD_IMAGE.
        when (type) {
            DrawType.POINT -> {
                val symbol = SimpleMarkerSymbol(
                    SimpleMarkerSymbol.Style.CIRCLE, -0x10000, 20f
                )
                val graphic: Graphic = Graphic(point, symbol)
                // Clearing first keeps a single picked point, but it also drops everything else in
                // the point overlay, such as addMarker and addFireMarker markers and showHotPatrol
                // outlines.
                mPointGraphicsOverlay.graphics.clear()
                mPointGraphicsOverlay.graphics.add(graphic)
            }
            DrawType.POLYLINE -> {
                // mPointCollection keeps every POLYLINE point until clear or trackClear runs. Each
                // call adds one more graphic spanning all points so far, so three calls leave
                // graphics built from one, two and three points stacked in the point overlay.
                mPointCollection.add(point)
                val polyline = Polyline(mPointCollection)
                val polylineGraphic: Graphic = Graphic(polyline, mSimpleLineSymbol)
                mPointGraphicsOverlay.graphics.add(polylineGraphic)
            }
            DrawType.DRAW_POLYGON -> {
                // Cleared before parsing, so a failed parse leaves the polygon overlay empty
                // rather than still showing the previous polygon.
                mPolygonGraphicsOverlay.graphics.clear()
                try {
                    // pointCollection must hold only the rings array in Web Mercator, e.g.
                    // [[[x1,y1],[x2,y2],[x3,y3],[x1,y1]]], which is wrapped here into full polygon
                    // JSON. Bad JSON, or a result that is not a Polygon, throws and lands in the
                    // catch.
                    val polygon = Geometry.fromJson(
                        "{\"rings\":$pointCollection,\"spatialReference\":{\"wkid\":3857}}",
                        mWebMercator
                    ) as Polygon
                    // Each polygon gets its own outline and translucent fill symbol, created anew
                    // on every call.
                    val outline = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, -0xff0100, 3.0f)
                    val simpleFillSymbol = SimpleFillSymbol(
                        SimpleFillSymbol.Style.SOLID,
                        Color.parseColor("#33e97676"), outline
                    )
                    val graphicPolygon = Graphic(polygon, simpleFillSymbol)
                    mPolygonGraphicsOverlay.graphics.add(graphicPolygon)

                    // Fits the view to the polygon's extent, leaving 100 dp of padding around it.
                    _mapView?.setViewpointGeometryAsync(polygon, 100.0)
                } catch (e: Exception) {
                    ToastUtil.showShort("加载异常！")
                }
            }
            // Unlike setLocation, this branch never clears the location overlay, so each call
            // leaves one more image graphic there.
            DrawType.ADD_IMAGE -> {
                //加当前定位点图标
                val pinSourceSymbol =
                    ContextCompat.getDrawable(_context, image) as BitmapDrawable
                val ps = PictureMarkerSymbol(pinSourceSymbol)
                ps.angle = ps.angle
                val graphic = Graphic(
                    point,
                    ps
                )
                // The graphic is added only once the symbol has loaded, while the recentering
                // below runs at once without waiting for it.
                ps.loadAsync()
                ps.addDoneLoadingListener {
                    mCurLocGraphicsOverlay.graphics.add(graphic)
                }

                //将给定的位置缩放到一个指定的目标比例尺。
                _mapView?.setViewpointCenterAsync(point, 8000.0)
            }
            // Places a fixed label at point, size 20, centered on it, replacing whatever the point
            // overlay held.
            DrawType.DRAW_TEXT -> {
                //添加文字符号 渲染文字
                val txtSymbol = TextSymbol(
                    20f,       // 字体大小
                    "绘制文字",          // 文字内容
                    -0x10000,            // 文字颜色 (ARGB)
                    TextSymbol.HorizontalAlignment.CENTER,
                    TextSymbol.VerticalAlignment.MIDDLE
                )
                val graphic = Graphic(point,txtSymbol)
                mPointGraphicsOverlay.graphics.clear()
                mPointGraphicsOverlay.graphics.add(graphic)
            }
            else -> {}

        }



    }


    /**
     * 清除绘制点
     */
    fun prevPoint() {
        // Removal by index assumes the tracked graphics are the first entries of the point
        // overlay, in insertion order; if other graphics come before them, this index names a
        // different graphic.
        if (mGraphicPointList.size > 0) {
            mPointGraphicsOverlay.graphics.removeAt(mGraphicPointList.size - 1)
            mGraphicPointList.removeAt(mGraphicPointList.size - 1)
        }
        if (mPointList.size > 0) {
            mPointList.removeAt(mPointList.size - 1)
        }
        // The last graphic in mGraphicLineList is removed from the track overlay, where the
        // history lines are drawn.
        if (mGraphicLineList.size > 0) {
            mTrackGraphicsOverlay.graphics.remove(mGraphicLineList[mGraphicLineList.size - 1])
            mGraphicLineList.removeAt(mGraphicLineList.size - 1)
        }
    }

    /**
     * 回收站 清理
     */
    fun clear() {
        // Resets the POLYLINE drawing: empties the point overlay and mPointCollection, which
        // endPatrol also depends on. The track overlay, polylineBuilder and flag stay as they are,
        // so the live track survives.
        mPointGraphicsOverlay.graphics.clear()
        mPointCollection.clear()
        mGraphicPointList.clear()
    }

    /**
     * 保存
     */
    fun save() {
        // Only the undo point list is emptied; drawn graphics and the point collections stay on
        // the map.
        mPointList.clear()
    }


    /**
     * 清除多边形绘制
     */
    fun clearPolygonGraphics() {
        mPolygonGraphicsOverlay.graphics.clear()
    }

    /**
     * 放弃所有点之后（清除所有绘制点）
     */
    fun clearAirPoint() {

        // Removes the listed graphics themselves rather than by index, so their position in each
        // overlay does not matter. Start and end markers from drawHistoryPath are not in
        // mGraphicLineList and remain.
        if (mGraphicPointList.size > 0) {
            mPointGraphicsOverlay.graphics.removeAll(mGraphicPointList)
            mGraphicPointList.clear()
        }
        if (mPointList.size > 0) {
            mPointList.clear()
        }
        if (mGraphicLineList.size > 0) {
            mTrackGraphicsOverlay.graphics.removeAll(mGraphicLineList)
            mGraphicLineList.clear()
        }
    }

    /**
     *  开启画点，开始巡堪
     */
    private var graphicLine: Graphic? = null
    /**
     * Live track state: polylineBuilder accumulates every point and graphicLine is the single
     * graphic showing them. Both stay null until the first startPatrol(point) or
     * drawUnFinishedPatrol call, and trackClear sets them back to null.
     */
    private var polylineBuilder: PolylineBuilder? = null
    /**
     * drawUnFinishedPatrol also sets this to false after adding the line itself.
     */
    private var flag = true

    fun startPatrol(point: Point, isShowStartPoint: Boolean) {
        Logger.e("走了startPatrol添加点画巡检轨迹")
        // The start marker is added only while the track overlay is empty, e.g. on the first point
        // after trackClear; later calls find graphics present and add none.
        if (mTrackGraphicsOverlay.graphics.size == 0) {
            //起点
            if (isShowStartPoint) {
                mStartPointPictureMarkerSymbol?.run {
                    val graphic =
                        Graphic(point, this)
                    mTrackGraphicsOverlay.graphics.add(graphic)
                }
            }
        }
        if (polylineBuilder == null) {
            // A fresh builder is in WGS84, so incoming points are taken as WGS84 unless
            // drawUnFinishedPatrol already seeded the builder from a saved polyline.
            polylineBuilder = PolylineBuilder(mSrWgs84)
        }
        polylineBuilder?.run {

            this.addPoint(point)
            if (graphicLine == null) {
                graphicLine = Graphic(this.toGeometry(), mSimpleLineSymbol)
            }
            // toGeometry returns the line with all points so far; assigning it to the existing
            // graphic redraws that one graphic instead of adding a new one per point.
            graphicLine?.geometry = this.toGeometry()
            // flag stays true until the line graphic is first added. After that each point only
            // swaps the line in place. trackClear sets it back to true for a new track.
            if (flag) {
                mTrackGraphicsOverlay.graphics.add(graphicLine)
                flag = false
            } else {
                // Replaces the track line in place at its current index, which depends on
                // whether the start marker was added first.
                mTrackGraphicsOverlay.graphics[mTrackGraphicsOverlay.graphics.indexOf(graphicLine)] = graphicLine
            }
        }


        //让地图中心放置到新加点位上
        _mapView.setViewpointCenterAsync(point)
    }


    /**
     * 画未完成轨迹
     */
    fun drawUnFinishedPatrol(polylineJson: String) {
        Logger.e("画历史轨迹，graphics个数：" + mTrackGraphicsOverlay.graphics.size)
        // Because the overlay is cleared first, the size check below always passes and the start
        // marker is drawn whenever its symbol exists; parts.get(0) throws for a polyline without
        // parts.
        mTrackGraphicsOverlay.graphics.clear()
        val mPolyline = Geometry.fromJson(polylineJson) as Polyline
        val mParts = mPolyline.parts
        if (mTrackGraphicsOverlay.graphics.size == 0) {
            //起点
            mStartPointPictureMarkerSymbol?.run {
                val startPoint = mParts.get(0).startPoint
                val graphic =
                    Graphic(startPoint, this)
                mTrackGraphicsOverlay.graphics.add(graphic)
                Logger.d("画起点：${startPoint}")
            }
        }
        // An existing builder is kept: in that case the line keeps its current points and the
        // parsed polyline contributes only the start marker.
        if (polylineBuilder == null) {
            polylineBuilder = PolylineBuilder(mPolyline)
        }
        polylineBuilder?.run {
            if (graphicLine == null) {
                graphicLine = Graphic(this.toGeometry(), mSimpleLineSymbol)
            }
            graphicLine?.geometry = this.toGeometry()

            // graphicLine is added directly and marked as added, so later startPatrol(point) calls
            // extend this same line and swap it in place. With a start symbol, the overlay then
            // holds [start marker, line].
            mTrackGraphicsOverlay.graphics.add(graphicLine)
            flag = false
            Logger.d("画历史轨迹：${graphicLine?.geometry?.toJson()}")
        }
    }

    /**
     * 点画轨迹
     */
    fun startPatrol(
        polyline: Polyline,
        newPoint: Point,
        isShowStartPoint: Boolean) {
        // Separate from the live track: draws the given polyline as a new graphic on each call and
        // never touches polylineBuilder, graphicLine or flag, so earlier line graphics stay until
        // trackClear.
        val parts = polyline.parts
        if (isShowStartPoint) {
            mStartPointPictureMarkerSymbol?.run {
                val startPoint = parts.get(0).startPoint
                val graphic = Graphic(startPoint, this)
                // The start marker is added when its symbol reports loaded while the line is added
                // immediately, so the marker can end up after the line in the overlay.
                this.loadAsync()
                this.addDoneLoadingListener {
                    mTrackGraphicsOverlay.graphics.add(graphic)
                }
            }
        }
        val graphic = Graphic(polyline, mSimpleLineSymbol)
        mTrackGraphicsOverlay.graphics.add(graphic)

        _mapView.setViewpointCenterAsync(newPoint)
    }

    /**
     * 结束
     */
    fun drawEndPatrol(
        point: Point):String {
        // The end marker is added in a load callback, so the JSON below may be read before that
        // marker is in the overlay.
        mEndPointPictureMarkerSymbol?.run {
            val graphic = Graphic(point, this)
            this.loadAsync()
            this.addDoneLoadingListener {
                mTrackGraphicsOverlay.graphics.add(graphic)
            }
        }
        // Index 1 holds the track line when a start marker sits at index 0, as after
        // startPatrol(point, true) or drawUnFinishedPatrol. An overlay holding zero or one graphic
        // gives an empty string.
        val json = if (mTrackGraphicsOverlay.graphics.size > 1) {
            (mTrackGraphicsOverlay.graphics[1] as Graphic).geometry.toJson()
        } else {
            ""
        }
        return json
    }


    /**
     * 点画终点
     */
    fun endPatrol(point: Point): PointCollection {
        // Runs only if mPointCollection already has points, which only draw's POLYLINE branch and
        // this method add; otherwise the collection is returned unchanged and nothing is drawn.
        if (mPointCollection.size > 0) {
            mPointCollection.add(point)
            mEndPointPictureMarkerSymbol?.run {
                val graphic = Graphic(point, this)
                // The end marker goes in before startPatrol extends the line; a line already in
                // the overlay keeps its index, so with [start, line, end] index 1 below still
                // resolves to the line.
                mTrackGraphicsOverlay.graphics.add(graphic)
                startPatrol(point, false)

                val json = (mTrackGraphicsOverlay.graphics[1] as Graphic).geometry.toJson()
                Logger.e(json)
            }
        }
        // Returns the mPointCollection field itself, so a later clear or trackClear empties the
        // object the caller holds.
        return mPointCollection
    }


    fun trackClear() {
        // Resets all live track state, so the next startPatrol(point) creates a new builder, adds
        // a fresh line and, if asked, a start marker. mGraphicLineList is not cleared and can
        // still name history lines just removed from the overlay.
        flag = true
        mPointCollection?.run {
            this.clear()
        }
        polylineBuilder = null
        graphicLine = null
        mTrackGraphicsOverlay.graphics.clear()
    }


    /**
     * 绘制外业历史轨迹路径
     *
     * @param mPoints
     */
    fun drawHistoryPath(mPoints: PointCollection) {
        // Recording the line in mGraphicLineList lets prevPoint and clearAirPoint remove it later.
        val polyline = Polyline(mPoints)
        val polylineGraphic = Graphic(polyline, mSimpleLineSymbol)
        mGraphicLineList.add(polylineGraphic)
        mTrackGraphicsOverlay.graphics.add(polylineGraphic)
    }


    /**
     * 绘制外业历史轨迹路径
     *
     * @param path
     */
    fun drawHistoryPath(path: String) {
        val polyline = Geometry.fromJson(path) as Polyline
        val polylineGraphic = Graphic(polyline, mSimpleLineSymbol)
        mGraphicLineList.add(polylineGraphic)
        mTrackGraphicsOverlay.graphics.add(polylineGraphic)
        // Both markers come from part 0 only: for a multi-part polyline the end marker sits at the
        // end of the first part, not the last. parts.get(0) throws when there are no parts.
        val parts = polyline.parts
        //起点
        mStartPointPictureMarkerSymbol?.run {
            val startPoint = this.let { parts.get(0).startPoint }
            val graphic = Graphic(startPoint, this)
            mTrackGraphicsOverlay.graphics.add(graphic)
        }
        //终点
        mEndPointPictureMarkerSymbol?.run {
            val endPoint = this.let { parts.get(0).endPoint }
            val graphic = this.let { Graphic(endPoint, it) }
            mTrackGraphicsOverlay.graphics.add(graphic)
        }
        // Zooming is posted to run 500 ms later on the view, then fits the whole polyline with 80
        // dp padding.
        _mapView.postDelayed({
        _mapView.setViewpointGeometryAsync(polyline, 80.0)}, 500)

    }

    /**
     * 加当前的定位点（位置及方向）
     *
     * @param point
     * @param angle
     */
    fun setLocation(point: Point, angle: Double, isSingIn: Boolean) {
        // isSingIn selects the sign-in marker; otherwise the current-location marker is used.
        val curLocationPointSymbol: PictureMarkerSymbol?
        curLocationPointSymbol = if (isSingIn) {
            mSingInLocationPictureMarkerSymbol
        } else {
            mCurLocationPictureMarkerSymbol
        }
        // The angle is written onto the shared symbol instance reused on every update. The overlay
        // is cleared inside the load callback, so only one location graphic remains, and the view
        // centers on point at scale 1:8000.
        curLocationPointSymbol?.run {
            this.angle = angle.toFloat()  // 方向强转为float
            val graphic =
                Graphic(point, this)
            this.loadAsync()
            this.addDoneLoadingListener {
                mCurLocGraphicsOverlay.graphics.clear()
                mCurLocGraphicsOverlay.graphics.add(graphic)
            }

            //将给定的位置缩放到一个指定的目标比例尺。
            _mapView.setViewpointCenterAsync(point, 8000.0)
        }


    }


    /**
     * 加当前的定位点（位置及方向）
     *
     * @param point
     * @param angle
     */
    fun setLocation(point: Point, angle: Double, isSingIn: Boolean, isPatrol: Boolean) {
        // isSingIn takes priority over isPatrol: with both true the sign-in marker is chosen.
        val curLocationPointSymbol: PictureMarkerSymbol?
        curLocationPointSymbol = if (isSingIn) {
            mSingInLocationPictureMarkerSymbol
        } else {
            if (isPatrol) {
                mCurLocationPatrolPictureMarkerSymbol
            } else {
                mCurLocationPictureMarkerSymbol
            }

        }
        // Same steps as the three-argument overload: angle set on the shared symbol, graphic
        // swapped in once loaded, view centered at scale 1:8000.
        curLocationPointSymbol?.run {
            this.angle = angle.toFloat()  // 方向强转为float
            val graphic =
                Graphic(point, this)
            this.loadAsync()
            this.addDoneLoadingListener {
                mCurLocGraphicsOverlay.graphics.clear()
                mCurLocGraphicsOverlay.graphics.add(graphic)
            }

            //将给定的位置缩放到一个指定的目标比例尺。
            _mapView.setViewpointCenterAsync(point, 8000.0)
        }


    }

    /**
     * 添加用户观察 到地图上
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun addMarker(
        point: Point,
        bd: BitmapDrawable,
        exceptionInfo: String?
    ) {
        // The symbol is built synchronously; get() can throw InterruptedException or
        // ExecutionException, as declared above, and then nothing is drawn or recentered.
        val pictureMarkerSymbol =
            PictureMarkerSymbol.createAsync(bd).get()

        // A non-null exceptionInfo is stored under the attribute key ExceptionType so it can be
        // read back from the graphic; null yields a graphic without attributes.
        val graphic = exceptionInfo?.let {
            val attrs = mapOf("ExceptionType" to exceptionInfo)
            Graphic(point, attrs, pictureMarkerSymbol)
        }?: Graphic(point, pictureMarkerSymbol)

        pictureMarkerSymbol.run {
            this.loadAsync()
            this.addDoneLoadingListener {
                mPointGraphicsOverlay.graphics.add(graphic)
            }
        }

        //将给定的位置缩放到一个指定的目标比例尺。
        _mapView.setViewpointCenterAsync(point, 8000.0)
    }


    /**
     * 添加火情标记 到地图上
     */
    fun addFireMarker(
        point: Point,
        fireInfo: String) {

        // Stores fireInfo under the attribute key fireInfo. Unlike addMarker the view is not
        // moved, and a null symbol skips the marker entirely.
        mFirePictureMarkerSymbol?.run {
            val attrs = mapOf("fireInfo" to fireInfo)
            val graphic = Graphic(point, attrs, this)
            this.loadAsync()
            this.addDoneLoadingListener {
                mPointGraphicsOverlay.graphics.add(graphic)
            }
        }
    }


    /**
     * 显示巡线
     */
    fun showHotPatrol(geometry: Geometry) {

        // 创建Graphic对象，并指定位置和符号
        val polygonGraphics = Graphic(geometry as Polygon,mHotPatrolSymbol)
        // 将polygon展示到地图上
        mPointGraphicsOverlay.graphics.add(polygonGraphics)
    }

    /**
     * 加载电子围栏
     */
    fun loadFences(polygon: Polygon){
        // Fences accumulate in their own overlay; clearFences removes them, while clear and draw's
        // branches leave this overlay untouched.
        val  polygonGraphics = Graphic(polygon, mFenceSimpleFillSymbol)
        // 将polygon展示到地图上
        mFenceGraphicsOverlay.graphics.add(polygonGraphics)
    }

    /**
     * 清除电子围栏绘制
     */
    fun clearFences() {
        mFenceGraphicsOverlay.graphics.clear()
    }



}

package com.google.android.gms.maps;

public final class R {

    public static final class attr {
        public static int ambientEnabled = 2130968632;
        public static int backgroundColor = 2130968652;
        public static int cameraBearing = 2130968729;
        public static int cameraMaxZoomPreference = 2130968730;
        public static int cameraMinZoomPreference = 2130968731;
        public static int cameraTargetLat = 2130968732;
        public static int cameraTargetLng = 2130968733;
        public static int cameraTilt = 2130968734;
        public static int cameraZoom = 2130968735;
        public static int latLngBoundsNorthEastLatitude = 2130969322;
        public static int latLngBoundsNorthEastLongitude = 2130969323;
        public static int latLngBoundsSouthWestLatitude = 2130969324;
        public static int latLngBoundsSouthWestLongitude = 2130969325;
        public static int liteMode = 2130969422;
        public static int mapId = 2130969447;
        public static int mapType = 2130969448;
        public static int uiCompass = 2130970103;
        public static int uiMapToolbar = 2130970104;
        public static int uiRotateGestures = 2130970105;
        public static int uiScrollGestures = 2130970106;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130970107;
        public static int uiTiltGestures = 2130970108;
        public static int uiZoomControls = 2130970109;
        public static int uiZoomGestures = 2130970110;
        public static int useViewLifecycle = 2130970115;
        public static int zOrderOnTop = 2130970146;

        private attr() {
        }
    }

    public static final class id {
        public static int hybrid = 2131362451;
        public static int none = 2131362891;
        public static int normal = 2131362892;
        public static int satellite = 2131363009;
        public static int terrain = 2131363133;

        private id() {
        }
    }

    public static final class styleable {
        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_backgroundColor = 1;
        public static int MapAttrs_cameraBearing = 2;
        public static int MapAttrs_cameraMaxZoomPreference = 3;
        public static int MapAttrs_cameraMinZoomPreference = 4;
        public static int MapAttrs_cameraTargetLat = 5;
        public static int MapAttrs_cameraTargetLng = 6;
        public static int MapAttrs_cameraTilt = 7;
        public static int MapAttrs_cameraZoom = 8;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static int MapAttrs_liteMode = 13;
        public static int MapAttrs_mapId = 14;
        public static int MapAttrs_mapType = 15;
        public static int MapAttrs_uiCompass = 16;
        public static int MapAttrs_uiMapToolbar = 17;
        public static int MapAttrs_uiRotateGestures = 18;
        public static int MapAttrs_uiScrollGestures = 19;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static int MapAttrs_uiTiltGestures = 21;
        public static int MapAttrs_uiZoomControls = 22;
        public static int MapAttrs_uiZoomGestures = 23;
        public static int MapAttrs_useViewLifecycle = 24;
        public static int MapAttrs_zOrderOnTop = 25;
        public static int[] MapAttrs = {2130968632, 2130968652, 2130968729, 2130968730, 2130968731, 2130968732,
                2130968733, 2130968734, 2130968735, 2130969322, 2130969323, 2130969324, 2130969325, 2130969422,
                2130969447, 2130969448, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108,
                2130970109, 2130970110, 2130970115, 2130970146};

        private styleable() {
        }
    }

    private R() {
    }
}

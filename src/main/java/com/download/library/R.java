package com.download.library;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int download_click_open = 2131755216;
        public static final int download_coming_soon_download = 2131755217;
        public static final int download_current_downloaded_length = 2131755218;
        public static final int download_current_downloading_progress = 2131755219;
        public static final int download_download_fail = 2131755220;
        public static final int download_file_download = 2131755221;
        public static final int download_paused = 2131755222;
        public static final int download_tips = 2131755223;
        public static final int download_trickter = 2131755224;

        private string() {
        }
    }

    public static final class xml {
        public static final int download_files_public = 2131951617;

        private xml() {
        }
    }
}

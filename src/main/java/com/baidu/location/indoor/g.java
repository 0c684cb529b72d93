/*
 * Handles each position update (x, y, z, timestamp) while the shared engine's n_2 flag is set,
 * passing it to a map helper along with floor w. When the helper returns status 0, it stores the
 * result's coordinates on the engine and appends to the history list M. It then builds an indoor
 * BDLocation tagged "dr" and hands a "dr2" copy either to U or to the engine. The engine's d() is
 * called when ad rejects the fix, and the synchronized method handles one update at a time per
 * listener.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

class g implements l.a {
    final e a_4;

    /**
     * All state read and written in a() lives on this engine, so the listener keeps none of its
     * own.
     */
    g(e engine) {
        this.a_4 = engine;
    }

    @Override
    public synchronized void a(double x, double y, double z, long timeStamp) {
        // J and ad are updated before the result is checked, so they change even when the fix is
        // then discarded.
        if (this.a_4.n_2) {
            this.a_4.J = 0.4d;
            this.a_4.ad.a(x, y, z, timeStamp);
            double[] result = com.baidu.location.indoor.mapversion.a.a.a(this.a_4.w, x, y, z);
            // Only a first element of exactly 0.0 continues; a null result or any other status
            // stops here.
            if (result != null && result[0] != -1.0d && result[0] == 0.0d) {
                this.a_4.I = result[2];
                this.a_4.H = result[1];
                // At 51 entries the next update clears the list before adding, so it never holds
                // more than 51.
                if (this.a_4.M.size() > 50) {
                    this.a_4.M.clear();
                }
                this.a_4.M.add(this.a_4.new h(this.a_4.j.d(), x, z, y));
                this.a_4.u_3++;
                // Exceptions are swallowed, so a failure ends this update after the counter was
                // already incremented.
                try {
                    BDLocation bdLocation = new BDLocation();
                    bdLocation.setLocType(161);
                    bdLocation.setLatitude(result[2]);
                    bdLocation.setLongitude(result[1]);
                    bdLocation.setDirection((float) z);
                    Date date = new Date();
                    bdLocation.setTime(this.a_4.b_3.format(date));
                    bdLocation.setFloor(this.a_4.w);
                    bdLocation.setBuildingID(this.a_4.x);
                    bdLocation.setBuildingName(this.a_4.z);
                    bdLocation.setParkAvailable(this.a_4.C);
                    bdLocation.setIndoorLocMode(true);
                    if (this.a_4.T) {
                        bdLocation.setRadius(8.0f);
                    } else {
                        bdLocation.setRadius(15.0f);
                    }
                    // The 8 or 15 radius chosen above is replaced by result[5], and the direction
                    // by result[6].
                    bdLocation.setFusionLocInfo("res", result);
                    bdLocation.setRadius((float) result[5]);
                    bdLocation.setDirection((float) result[6]);
                    bdLocation.setSpeed((float) result[8]);
                    bdLocation.setNetworkLocationType("dr");
                    // The copy is taken after every field is set, so it differs only in its
                    // network type.
                    BDLocation location2 = new BDLocation(bdLocation);
                    location2.setNetworkLocationType("dr2");
                    // U gets the copy only when it exists and c() is true; otherwise it goes
                    // through the engine with code 21.
                    if (this.a_4.U == null || !this.a_4.U.c()) {
                        e.access$7800(this.a_4, location2, 21);
                    } else {
                        this.a_4.U.a(location2);
                    }
                    if (!e.e_2.access$6900(this.a_4.ad, bdLocation, result[5], "dr")) {
                        this.a_4.d();
                    }
                } catch (Exception ex) {
                }
            }
        }
    }
}

// Stand-in for the vivo push SDK's action listener (com.vivo.push.IPushActionListener), which no
// registry serves.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

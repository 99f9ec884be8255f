package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's animation kinds (not served on a registry reached here).
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter, NoAnimation
}

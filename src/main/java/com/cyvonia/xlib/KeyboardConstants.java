/*
 * Integer constants for keyboard handling. Modifier masks are single bits, so they combine with
 * OR. Key codes follow the common virtual-key numbering: letters A–Z are 65–90 and digits 0–9 are
 * 48–57, the same as their uppercase ASCII characters. F1–F12 are 112–123 and keypad 0–9 are
 * 96–105, both consecutive. This lets a range check or subtraction map a key to its offset, for
 * example 116 − 112 = 4 for F5.
 */
package com.cyvonia.xlib;

/**
 * Holds only static constants; nothing in it is meant to be instantiated or extended.
 */
public class KeyboardConstants {
    /**
     * Zero sets no modifier bits, so a test like (mods & CTRL_MASK) != 0 is false for it.
     */
    public static final int NONE = 0;
    /**
     * Modifier masks take bits 1, 2 and 4. For example, Ctrl+Shift is 1 | 2 = 3, and
     * Ctrl+Shift+Alt is 7.
     */
    public static final int CTRL_MASK = 1;
    public static final int SHIFT_MASK = CTRL_MASK << 1;
    /**
     * Shifting CTRL_MASK by 2 gives 4, a bit distinct from both Ctrl and Shift.
     */
    public static final int ALT_MASK = CTRL_MASK << 2;

    /**
     * The arrow codes are consecutive in the order left, up, right, down. So code − 37 gives 0 to
     * 3 going clockwise from left, and any code from 37 to 40 is an arrow.
     */
    public static final int KEYCODE_ARROW_LEFT = 37;
    public static final int KEYCODE_ARROW_UP = 38;
    public static final int KEYCODE_ARROW_RIGHT = 39;
    public static final int KEYCODE_ARROW_DOWN = 40;

    /**
     * PgUp
     */
    public static final int KEYCODE_PAGE_UP = 33;
    /**
     * PgDn
     */
    public static final int KEYCODE_PAGE_DOWN = 34;

    /**
     * End
     */
    public static final int KEYCODE_END = 35;

    /**
     * Home
     */
    public static final int KEYCODE_HOME = 36;

    /**
     * Insert
     */
    public static final int KEYCODE_INSERT = 45;
    /**
     * Delete
     */
    public static final int KEYCODE_DELETE = 46;


    /**
     * F1
     */
    public static final int KEYCODE_F1 = 112;
    /**
     * F2
     */
    public static final int KEYCODE_F2 = 113;
    /**
     * F3
     */
    public static final int KEYCODE_F3 = 114;
    /**
     * F4
     */
    public static final int KEYCODE_F4 = 115;
    /**
     * F5
     */
    public static final int KEYCODE_F5 = 116;
    /**
     * F6
     */
    public static final int KEYCODE_F6 = 117;
    /**
     * F7
     */
    public static final int KEYCODE_F7 = 118;
    /**
     * F8
     */
    public static final int KEYCODE_F8 = 119;
    /**
     * F9
     */
    public static final int KEYCODE_F9 = 120;
    /**
     * F10
     */
    public static final int KEYCODE_F10 = 121;
    /**
     * F11
     */
    public static final int KEYCODE_F11 = 122;
    /**
     * F12
     */
    public static final int KEYCODE_F12 = 123;

    /**
     * Escape
     */
    public static final int KEYCODE_ESC = 27;
    /**
     * Enter
     */
    public static final int KEYCODE_ENTER = 13;
    /**
     * BackSpace
     */
    public static final int KEYCODE_BACKSPACE = 8;

    /**
     * *
     */
    public static final int KEYCODE_MULTIPLY = 106;
    /**
     * +
     */
    public static final int KEYCODE_ADD = 107;
    /**
     * -
     */
    public static final int KEYCODE_SUBTRACT = 109;
    /**
     * /
     */
    public static final int KEYCODE_DIVIDE = 111;
    /**
     * NumPad0 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_0 = 96;
    /**
     * NumPad1 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_1 = 97;
    /**
     * NumPad2 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_2 = 98;
    /**
     * NumPad3 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_3 = 99;
    /**
     * NumPad4 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_4 = 100;
    /**
     * NumPad5 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_5 = 101;
    /**
     * NumPad6 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_6 = 102;
    /**
     * NumPad7 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_7 = 103;
    /**
     * NumPad8 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_8 = 104;
    /**
     * NumPad9 (With Num Lock on)
     */
    public static final int KEYCODE_PAD_9 = 105;

    /**
     * 0
     */
    public static final int KEYCODE_0 = 48;
    /**
     * 1
     */
    public static final int KEYCODE_1 = 49;
    /**
     * 2
     */
    public static final int KEYCODE_2 = 50;
    /**
     * 3
     */
    public static final int KEYCODE_3 = 51;
    /**
     * 4
     */
    public static final int KEYCODE_4 = 52;
    /**
     * 5
     */
    public static final int KEYCODE_5 = 53;
    /**
     * 6
     */
    public static final int KEYCODE_6 = 54;
    /**
     * 7
     */
    public static final int KEYCODE_7 = 55;
    /**
     * 8
     */
    public static final int KEYCODE_8 = 56;
    /**
     * 9
     */
    public static final int KEYCODE_9 = 57;

    /**
     * A
     */
    public static final int KEYCODE_LET_A = 65;
    /**
     * B
     */
    public static final int KEYCODE_LET_B = 66;
    /**
     * C
     */
    public static final int KEYCODE_LET_C = 67;
    /**
     * D
     */
    public static final int KEYCODE_LET_D = 68;
    /**
     * E
     */
    public static final int KEYCODE_LET_E = 69;
    /**
     * F
     */
    public static final int KEYCODE_LET_F = 70;
    /**
     * G
     */
    public static final int KEYCODE_LET_G = 71;
    /**
     * H
     */
    public static final int KEYCODE_LET_H = 72;
    /**
     * I
     */
    public static final int KEYCODE_LET_I = 73;
    /**
     * J
     */
    public static final int KEYCODE_LET_J = 74;
    /**
     * K
     */
    public static final int KEYCODE_LET_K = 75;
    /**
     * L
     */
    public static final int KEYCODE_LET_L = 76;
    /**
     * M
     */
    public static final int KEYCODE_LET_M = 77;
    /**
     * N
     */
    public static final int KEYCODE_LET_N = 78;
    /**
     * O
     */
    public static final int KEYCODE_LET_O = 79;
    /**
     * P
     */
    public static final int KEYCODE_LET_P = 80;
    /**
     * Q
     */
    public static final int KEYCODE_LET_Q = 81;
    /**
     * R
     */
    public static final int KEYCODE_LET_R = 82;
    /**
     * S
     */
    public static final int KEYCODE_LET_S = 83;
    /**
     * T
     */
    public static final int KEYCODE_LET_T = 84;
    /**
     * U
     */
    public static final int KEYCODE_LET_U = 85;
    /**
     * V
     */
    public static final int KEYCODE_LET_V = 86;
    /**
     * W
     */
    public static final int KEYCODE_LET_W = 87;
    /**
     * X
     */
    public static final int KEYCODE_LET_X = 88;
    /**
     * Y
     */
    public static final int KEYCODE_LET_Y = 89;
    /**
     * Z
     */
    public static final int KEYCODE_LET_Z = 90;

    /**
     * [
     */
    public static final int KEYCODE_LCB = 219;
    /**
     * ]
     */
    public static final int KEYCODE_RCB = 221;
    /**
     * ,
     */
    public static final int KEYCODE_LAB = 188;
    /**
     * .
     */
    public static final int KEYCODE_RAB = 190;
    /**
     * /
     */
    public static final int KEYCODE_SLASH = 191;
    /**
     * ;
     */
    public static final int KEYCODE_SEMICOLON = 186;
    /**
     * '
     */
    public static final int KEYCODE_QM = 222;
    /**
     * Space
     */
    public static final int KEYCODE_SPACE = 32;
}

/*
 * Unchecked exception for a canceled or interrupted operation, carrying an int kind that is fixed
 * at construction and read back through getKind().
 */
package com.cyvonia.xlib.problem;

/**
 * 操作取消或中断
 */
public final class OperationCanceledException extends RuntimeException {
	public static final int KIND_UNKNOWN = 0;
	public static final int KIND_CANCEL = 1;
	public static final int KIND_INTERRUPTED = 2;
	/**
	 * KIND_DEFAULT equals KIND_CANCEL, but the constructors that take no kind store KIND_UNKNOWN
	 * instead.
	 */
	public static final int KIND_DEFAULT = KIND_CANCEL;
	
	private static final long serialVersionUID = 1L;
	
	private final int kind;

	/**
	 * Constructors without a kind store KIND_UNKNOWN.
	 */
	public OperationCanceledException() {
		this(KIND_UNKNOWN);
	}

	public OperationCanceledException(String message) {
		this(KIND_UNKNOWN, message);
	}
	
	/**
	 * The kind is stored exactly as given, and values outside the three constants are accepted.
	 */
	public OperationCanceledException(int kind) {
		super();
		this.kind = kind;
	}

	public OperationCanceledException(int kind, String message) {
		super(message);
		this.kind = kind;
	}
	
	public int getKind() {
		return kind;
	}
}

package com.cyvonia.xlib;

/**
 * Per the method docs, redo is valid only while canExecute is true and undo only while canUndo is
 * true. chain returns this or the given command.
 */
public interface ICommand {
	/**
	 * 执行命令<p>
	 * 负责命令对象的创建以及执行工作，执行没有返回值
	 */
	public void execute();

	/**
	 * 重做命令<p>
	 * when {@link #canExecute()} return {@code true}, this call is valid.
	 */
	public void redo();

	/**
	 * 撤销命令<p>
	 * when {@link #canUndo()} return {@code true }, this call is valid
	 */
	public void undo();

	/**
	 * 链接另一个命令<p>
	 * when {@link #canExecute()} return {@code true }, this call is valid<p>
	 * 如果返回的命令对象与当前命令对象，表示链接成功<p>
	 * 如果是指定的命令对象，则表示该命令对象会同当前命令对象一同执行<p>
	 * 
	 * @param command
	 * @return
	 */
	public ICommand chain(ICommand command);

	/**
	 * 释放资源
	 */
	public void dispose();

	/**
	 * 命令操作是否可以撤销
	 * 
	 * @return {@code true}表示可以撤销; {@code false}表示不能撤销
	 */
	public boolean canUndo();

	/**
	 * 命令操作是否可以执行
	 * 
	 * @return {@code true}表示可以执行; {@code false}表示不能执行
	 */
	public boolean canExecute();
}

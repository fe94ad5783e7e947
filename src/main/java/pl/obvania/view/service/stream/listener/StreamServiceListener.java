/*
 * Callback that receives service events as bare int codes.
 */
package pl.obvania.view.service.stream.listener;

public interface StreamServiceListener {
	void onEvent(int event);
}

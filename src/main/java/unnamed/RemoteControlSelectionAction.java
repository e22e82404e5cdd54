/*
 * Handles hits on a RemoteControls object: without modifiers it offers a rename hint, and a
 * selection-mode view event starts renaming and consumes the event.
 */
package unnamed;

class RemoteControlSelectionAction extends HitResult {

  final RemoteControls remoteControls;

  public RemoteControlSelectionAction(RemoteControls remoteControls) {
    this.remoteControls = remoteControls;
  }

  @Override
  public String getRenameHint(double x, double y, ElementType element) {
    if (!element.hasModifiers()) {
      return Messages.get("mouse.remote_controls.rename");
    }

    // With any modifier held, no hint is given.
    return null;
  }

  @Override
  public void onViewEvent(ViewEvent viewEvent) {
    super.onViewEvent(viewEvent);

    if (viewEvent.getMode() == InteractionMode.SELECTION && !viewEvent.getElementType().hasModifiers()) {
      remoteControls.beginRename();
      consume();
    }
  }
}

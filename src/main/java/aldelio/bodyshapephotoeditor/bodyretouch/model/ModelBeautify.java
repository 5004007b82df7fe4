package aldelio.bodyshapephotoeditor.bodyretouch.model;

/**
 * Element type of BeautifyActivity's list of beautify entries. The list is never filled, so the
 * class carries no members.
 */
public class ModelBeautify {
}

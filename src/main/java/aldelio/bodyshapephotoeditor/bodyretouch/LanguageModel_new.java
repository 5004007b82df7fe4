/*
 * Plain data for one language row: the code compared with the saved language, the display name,
 * the flag drawable resource and a selection flag that the adapter sets.
 */
package aldelio.bodyshapephotoeditor.bodyretouch;

public class LanguageModel_new {

    public String lan_code;
    public String lan_name;
    public boolean select = false;
    public int drawRes;


    public LanguageModel_new(String lan_code, String lan_name, boolean select,int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes =drawRes;

    }


    public void setSelect(boolean select) {
        this.select = select;
    }
}

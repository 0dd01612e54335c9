package com.elvato.bangla_to_arabic_learning_app;

/**
 * One phrase entry. voice holds a raw resource id used for playback. bangla and arabic hold the
 * two display texts.
 */
public class Audio {

    private String bangla;
    private String arabic;
    private int voice;

    public Audio(String bangla, String arabic, int voice) {
        this.bangla = bangla;
        this.arabic = arabic;
        this.voice = voice;
    }

    public String getBangla() {
        return bangla;
    }

    public void setBangla(String bangla) {
        this.bangla = bangla;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}

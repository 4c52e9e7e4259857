/*
 * Keeps the player fields nome, foto, sexo and idade in memory and mirrors them to a private
 * SharedPreferences file named by APP_PREFS. The constructor calls load, so the fields hold the
 * stored values right after creation. Setters change only the in-memory copy until save writes all
 * four keys in a single commit. clear drops the three string keys, zeroes idade, then reloads so
 * the fields match storage again.
 */
package com.belvivan.puzzleanimalforkids.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceGame {
    public static final String APP_PREFS = "app_prefs_game";
    /**
     * Fetched again at the start of load, save and clear, so each call works on the handle for
     * APP_PREFS.
     */
    private SharedPreferences prefs;

    private String nome;
    private String foto;
    private String sexo;
    private int idade;

    private Context context;

    public PreferenceGame(Context context) {
        this.context = context;
        this.load();
    }

    public void load() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        setNome(prefs.getString("nome", ""));
        setFoto(prefs.getString("foto", ""));
        setSexo(prefs.getString("sexo", ""));
        // Missing keys fall back to "" for strings and 0 for idade, so after load no getter
        // returns null.
        setIdade(prefs.getInt("idade", 0));
    }

    public void save() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("nome", this.getNome());
        editor.putString("foto", this.getFoto());
        editor.putString("sexo", this.getSexo());
        editor.putInt("idade", this.getIdade());
        // commit writes synchronously, so a new instance created after save loads these values.
        editor.commit();
    }

    public void clear() {
        prefs = this.context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Putting null removes the key, so the next load reads "" for it.
        editor.putString("nome", null);
        editor.putString("foto", null);
        editor.putString("sexo", null);
        editor.putInt("idade", 0);
        editor.commit();
        // Reloading resets the fields: nome, foto and sexo become "" and idade becomes 0.
        this.load();
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public int getIdade() {
        return idade;
    }

    public void setIdade(int idade) {
        this.idade = idade;
    }

    @Override
    public String toString() {
        return "PreferenceGame{" +
                "nome='" + nome + '\'' +
                ", foto='" + foto + '\'' +
                ", sexo='" + sexo + '\'' +
                ", idade=" + idade +
                '}';
    }
}

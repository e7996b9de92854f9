// Stand-in for afinal's AjaxParams (net.tsz.afinal; not served): the form fields and files of a FinalHttp request.
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    /** A null key or value adds nothing. */
    public void put(String key, String value) {
        if (key != null && value != null) fields.put(key, value);
    }

    public void put(String key, File file) throws FileNotFoundException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        if (key != null) files.put(key, file);
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    @Override
    public String toString() {
        return fields + (files.isEmpty() ? "" : " " + files);
    }
}

package com.welranex.vinden.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.welranex.vinden.R;

import java.util.regex.Pattern;

/**
 * Builds windows for markers whose title packs fields split by "{*}". It keeps the stop ids of the
 * last window built.
 */
public class BusStopInfoWindowsAdapter implements GoogleMap.InfoWindowAdapter {

    private final Activity activity;
    /**
     * Stays 0 until a window has been measured, then holds the last measured height.
     */
    private int contentHeight = 0;
    private String idInitialStop ="";
    private String idLastStop ="";
    private  Marker stopTimeSelected;
    public BusStopInfoWindowsAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getContentHeight() {
        return contentHeight;
    }
    public String getIdInitialStop() {
        return idInitialStop;
    }
    public String getIdLastStop(){
        return idLastStop;
    }

    /**
     * Always null here, because all content comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // for bus info window
        // Inflar el diseño XML
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_marker_info, null);
        // Validar si el marcador tiene un mensaje
        if (marker.getTitle() == null || !marker.getTitle().contains("{*}")) {
            // Titles without the token get no custom window, and the stored stop ids keep their
            // previous values.
            return null;
        }
        if(stopTimeSelected != null){
            // This is a reference comparison, so the stored marker's window is hidden only when a
            // different marker is shown.
            if(stopTimeSelected != marker){
                stopTimeSelected.hideInfoWindow();
            }
        }
        // Extraer los datos del formato "mensaje {*} color {*} parada inicial {*} id inicial {*} parada final {*} id final"
        String[] parts = marker.getTitle().split(Pattern.quote("{*}"));
        // Mensaje (primera parte)
        String message = (parts.length > 0) ? parts[0] : "Sin mensaje";
        // Color hexadecimal (segunda parte)
        String hexColor = (parts.length > 1) ? parts[1] : "#000000"; // Negro por defecto
        // Nombre de la parada inicial (tercera parte)
        String addressStart = (parts.length > 2) ? parts[2]:"";
        // Id initial
        idInitialStop = (parts.length > 3) ? parts[3]:"";
        // Nombre de la parada final (quinta parte)
        String address = (parts.length > 4) ? parts[4]:"";
        // Id Last
        idLastStop = (parts.length > 5) ? parts[5]:"";

        // Convertir el color hexadecimal a entero
        int color;
        try {
            color = Color.parseColor(hexColor.trim());  // #23E2F3 ->  color.RGB(R:0-255,G:0-255,B:0.255)
        } catch (Exception e) {
            // A malformed color code falls back to black instead of throwing.
            color = Color.BLACK; // Negro por defecto si el color no es válido
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
        // The stroke width and corner radius are raw pixels, not dp.
        background.setStroke(2, color); // Borde de 2px con el color especificado
        background.setCornerRadius(5.0f); // Bordes redondeados

        GradientDrawable linearbackground = new GradientDrawable();
        linearbackground.setShape(GradientDrawable.RECTANGLE);
        // Alpha 33 of 255, about 13% opacity, tints the strip with the border color.
        linearbackground.setColor(Color.argb(33,Color.red(color),Color.green(color),Color.blue(color)));
        // The pairs are top-left, top-right, bottom-right and bottom-left, so only the left
        // corners are rounded.
        linearbackground.setCornerRadii(new float[]{5.0f, 5.0f, 0,0,0,0, 5.0f, 5.0f});



        // Configurar la vista con los datos
        LinearLayout layout = view.findViewById(R.id.dialogLayout);  // Contenedor principal
        TextView infoMessage = view.findViewById(R.id.tvInfoMessage);
        ImageView imgBus = view.findViewById(R.id.imgBus);
        TextView txtAdd = view.findViewById(R.id.txtLastStop);
        ImageView imgMarker = view.findViewById(R.id.imgLocationDialog);
        TextView txtNameStart = view.findViewById(R.id.txtNameStart);
        TextView txtNameStop = view.findViewById(R.id.txtNameStop);

        ImageView imgMarkerStart = view.findViewById(R.id.ic_start);
        LinearLayout linerBack = view.findViewById(R.id.linerBack);
        LinearLayout linerInitial = view.findViewById(R.id.linearStart);
        TextView txtSntartStop = view.findViewById(R.id.txtStartStop);
        layout.setBackground(background);
        infoMessage.setTextColor(color);
        imgBus.setColorFilter(color);
        txtAdd.setTextColor(color);
        imgMarker.setColorFilter(color);
        imgMarkerStart.setColorFilter(color);
        linerBack.setBackground(linearbackground);
        linerInitial.setBackgroundColor(color);
        txtSntartStop.setTextColor(color);
        // Cargar el mensaje
        infoMessage.setText(message);
        txtNameStart.setText(addressStart);
        txtNameStop.setText(address);


// Medir ancho y altura del custom_marker_info
int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
// Width is capped at the screen width and height is unbounded.
view.measure(widthSpec, heightSpec);  // Ancho limitado a la pantalla, altura sin restricción
// Obtener el ancho y la altura de la vista medida
int width = view.getMeasuredWidth();  // Ancho total (en píxeles)
int height = view.getMeasuredHeight();  // Altura total (en píxeles)
// Gives the view its measured bounds so it has a size without being attached to a parent.
view.layout(0, 0, width, height);  // Establecer el layout con el ancho y altura medidos
contentHeight = height;

        return view;
    }

    public void setStopTimeSelected(Marker stopTimeSelected) {
        this.stopTimeSelected = stopTimeSelected;
    }
}

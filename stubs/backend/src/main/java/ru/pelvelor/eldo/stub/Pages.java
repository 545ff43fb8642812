// The stand-in for the app's backend: the static PDFs of the info screens and the HTML payment form.
package ru.pelvelor.eldo.stub;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Pages {

    private Pages() {
    }

    /** A one-page placeholder PDF whose only text is the document name (ASCII, Helvetica). */
    static byte[] pdf(String name) {
        String text = "Placeholder document: " + name;
        String stream = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>");
        objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /** A grey 1x1 PNG for every product, banner and video picture. */
    static byte[] png() {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xCCCCCC);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The form behind formUrl: paying or refusing answers with a redirect to the app's success or fail URL. */
    static byte[] paymentForm(State.Order order) {
        String base = "/payment/form/" + order.orderId;
        String body = "<p>Заказ №" + order.number + ", к оплате " + Math.round(order.sum) + " ₽</p>"
                + "<p>Статус: " + order.paymentStatus + "</p>"
                + "<form method=\"get\" action=\"" + base + "/success\"><button id=\"pay\" type=\"submit\">Оплатить</button></form>"
                + "<form method=\"get\" action=\"" + base + "/fail\"><button id=\"fail\" type=\"submit\">Отказаться</button></form>";
        return html("Оплата заказа", body);
    }
}

/*
 * Evaluates a calculator display string to a Double. calculate handles one percent sign by taking
 * the right part as a percentage of the left part, and sends any other input straight to
 * evaluateExpression. evaluateExpression runs a two-stack precedence parser and calls
 * applyOperation for each reduction. Any failure is printed and returned as null.
 */
package com.dalvono.xiuseplayer.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class CalculateUtil {

    private static final Map<String, Integer> OPERATOR_PRECEDENCE = new HashMap<>();


    public static Double calculate(String equates) {
        try {
            if (equates.indexOf("%") != -1) {
                String[] arr = equates.split("%");
                Double d1 = evaluateExpression(arr[0]);
                Double d2 = evaluateExpression(arr[1]);
                // "50%20" gives 50 * (20 / 100) = 10.0. With nothing after the sign, split drops
                // the empty tail, so arr[1] throws and null is returned.
                return d1 * (d2 / 100);
            }
            return evaluateExpression(equates);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Double evaluateExpression(String expression) {
        try {
            expression = expression.replaceAll("×", "*").replaceAll("÷", "/");
            // 拆分表达式为数字和运算符
            // A "-" at the start or right after another operator is the sign of the number that
            // follows, so it stays with that number: "-2+1" gives "-2", "+", "1".
            String[] tokens = expression.split("(?<=[+*/]|[^-+*/]-)|(?<=[^-+*/])(?=[-+*/])");

            // 使用栈来辅助计算
            Stack<Double> numbers = new Stack<>();
            // This map serves two roles: its keys decide whether a token is an operator, and its
            // values decide when to reduce.
            Stack<String> operators = new Stack<>();

            for (String token : tokens) {
                if (OPERATOR_PRECEDENCE.containsKey(token)) {
                    // 处理运算符
                    while (!operators.isEmpty() && OPERATOR_PRECEDENCE.get(token) <= OPERATOR_PRECEDENCE.get(operators.peek())) {
                        // The first pop is b and the second is a, so a is the left operand.
                        // Reducing on equal precedence makes "8-2-1" give (8-2)-1 = 5, while in
                        // "2+3*4" the "*" is reduced first, giving 14.
                        numbers.push(applyOperation(numbers.pop(), numbers.pop(), operators.pop()));
                    }
                    operators.push(token);
                } else {
                    // 处理数字
                    numbers.push(Double.parseDouble(token));
                }
            }

            // 处理剩余的运算符
            while (!operators.isEmpty()) {
                numbers.push(applyOperation(numbers.pop(), numbers.pop(), operators.pop()));
            }
            // If an operand is missing, pop throws and null is returned.
            return numbers.pop();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private static Double applyOperation(double b, double a, String operator) {
        switch (operator) {
            case "+":
                return a + b;
            case "-":
                return a - b;
            case "*":
                return a * b;
            case "/":
                return a / b;
            default:
                return null;
        }
    }

    static {
        // Precedence 1 is for + and -, and 2 is for * and /.
        OPERATOR_PRECEDENCE.put("+", 1);
        OPERATOR_PRECEDENCE.put("-", 1);
        OPERATOR_PRECEDENCE.put("*", 2);
        OPERATOR_PRECEDENCE.put("/", 2);
    }
}
